/*
 * Declares the typed view holder for the story form layout: one public final field per view with
 * an id, plus static factories that inflate the layout or bind an existing tree and return the
 * result as this type. Every entry point ends in one of two library calls keyed on the
 * fragment_story layout id: inflateInternal for new views, ViewDataBinding.bind for existing ones.
 * The overloads without a component fill in DataBindingUtil's default component. The fields are
 * set once in the protected constructor, which the generated subclass calls with views taken from
 * its binding array.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no binding logic of its own; dirty tracking and rebinding come from ViewDataBinding and
 * the concrete subclass.
 */
public abstract class FragmentStoryBinding extends ViewDataBinding {

  public final LinearLayout actionGenre;

  public final LinearLayout adventureGenre;

  public final LinearLayout characterBasedStyle;

  public final LinearLayout comedyGenre;

  public final LinearLayout complexCreativity;

  public final LinearLayout creativeCreativity;

  public final LinearLayout descriptiveStyle;

  public final LinearLayout dialogueDrivenStyle;

  /**
   * The only EditText among the fields; every other text view is declared as a plain TextView.
   */
  public final EditText etInput;

  public final LinearLayout fairyTaleGenre;

  public final LinearLayout fantasyGenre;

  public final LinearLayout fictionGenre;

  public final LinearLayout gothicStyle;

  public final LinearLayout horrorGenre;

  public final RelativeLayout inputLayout;

  public final ImageView ivFlag;

  public final ImageView ivMic;

  public final ImageView ivPaste;

  public final ImageView ivSubmitIcon;

  public final ImageView ivSubmitLock;

  public final LinearLayout lengthLong;

  public final LinearLayout lengthMedium;

  public final LinearLayout lengthShort;

  public final LinearLayout magicalStyle;

  public final LinearLayout mysteryGenre;

  public final LinearLayout narrativeStyle;

  public final LinearLayout selectLanguage;

  public final LinearLayout standardCreativity;

  /**
   * Declared as a RelativeLayout container, so anything that reacts to a tap on submit has to be
   * attached to this view.
   */
  public final RelativeLayout submitBtn;

  public final TextView tvAction;

  public final TextView tvAdventure;

  public final TextView tvCharacterBased;

  public final TextView tvComedy;

  public final TextView tvComplex;

  public final TextView tvCreative;

  public final TextView tvDescriptive;

  public final TextView tvDialogDriven;

  public final TextView tvFairyTale;

  public final TextView tvFantasy;

  public final TextView tvFiction;

  public final TextView tvGothic;

  public final TextView tvHorror;

  public final TextView tvLanguage;

  public final TextView tvLong;

  public final TextView tvMagical;

  public final TextView tvMedium;

  public final TextView tvMystery;

  public final TextView tvNarrative;

  public final TextView tvShort;

  public final TextView tvStandard;

  public final TextView tvSubmit;

  /**
   * Parameters follow the fields in alphabetical name order, from actionGenre to tvSubmit, and the
   * subclass passes views by position. A new field therefore needs its parameter inserted at the
   * same sorted place here and at the matching slot in the subclass call. The local field count is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionGenre, LinearLayout adventureGenre, LinearLayout characterBasedStyle,
      LinearLayout comedyGenre, LinearLayout complexCreativity, LinearLayout creativeCreativity,
      LinearLayout descriptiveStyle, LinearLayout dialogueDrivenStyle, EditText etInput,
      LinearLayout fairyTaleGenre, LinearLayout fantasyGenre, LinearLayout fictionGenre,
      LinearLayout gothicStyle, LinearLayout horrorGenre, RelativeLayout inputLayout,
      ImageView ivFlag, ImageView ivMic, ImageView ivPaste, ImageView ivSubmitIcon,
      ImageView ivSubmitLock, LinearLayout lengthLong, LinearLayout lengthMedium,
      LinearLayout lengthShort, LinearLayout magicalStyle, LinearLayout mysteryGenre,
      LinearLayout narrativeStyle, LinearLayout selectLanguage, LinearLayout standardCreativity,
      RelativeLayout submitBtn, TextView tvAction, TextView tvAdventure, TextView tvCharacterBased,
      TextView tvComedy, TextView tvComplex, TextView tvCreative, TextView tvDescriptive,
      TextView tvDialogDriven, TextView tvFairyTale, TextView tvFantasy, TextView tvFiction,
      TextView tvGothic, TextView tvHorror, TextView tvLanguage, TextView tvLong,
      TextView tvMagical, TextView tvMedium, TextView tvMystery, TextView tvNarrative,
      TextView tvShort, TextView tvStandard, TextView tvSubmit) {
    // Java requires the base constructor first; each assignment below then copies the reference
    // the subclass found, so no field is looked up again later.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGenre = actionGenre;
    this.adventureGenre = adventureGenre;
    this.characterBasedStyle = characterBasedStyle;
    this.comedyGenre = comedyGenre;
    this.complexCreativity = complexCreativity;
    this.creativeCreativity = creativeCreativity;
    this.descriptiveStyle = descriptiveStyle;
    this.dialogueDrivenStyle = dialogueDrivenStyle;
    this.etInput = etInput;
    this.fairyTaleGenre = fairyTaleGenre;
    this.fantasyGenre = fantasyGenre;
    this.fictionGenre = fictionGenre;
    this.gothicStyle = gothicStyle;
    this.horrorGenre = horrorGenre;
    this.inputLayout = inputLayout;
    this.ivFlag = ivFlag;
    this.ivMic = ivMic;
    this.ivPaste = ivPaste;
    this.ivSubmitIcon = ivSubmitIcon;
    this.ivSubmitLock = ivSubmitLock;
    this.lengthLong = lengthLong;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.magicalStyle = magicalStyle;
    this.mysteryGenre = mysteryGenre;
    this.narrativeStyle = narrativeStyle;
    this.selectLanguage = selectLanguage;
    this.standardCreativity = standardCreativity;
    this.submitBtn = submitBtn;
    this.tvAction = tvAction;
    this.tvAdventure = tvAdventure;
    this.tvCharacterBased = tvCharacterBased;
    this.tvComedy = tvComedy;
    this.tvComplex = tvComplex;
    this.tvCreative = tvCreative;
    this.tvDescriptive = tvDescriptive;
    this.tvDialogDriven = tvDialogDriven;
    this.tvFairyTale = tvFairyTale;
    this.tvFantasy = tvFantasy;
    this.tvFiction = tvFiction;
    this.tvGothic = tvGothic;
    this.tvHorror = tvHorror;
    this.tvLanguage = tvLanguage;
    this.tvLong = tvLong;
    this.tvMagical = tvMagical;
    this.tvMedium = tvMedium;
    this.tvMystery = tvMystery;
    this.tvNarrative = tvNarrative;
    this.tvShort = tvShort;
    this.tvStandard = tvStandard;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Wraps a tree that was already inflated from fragment_story, using the app-wide default
   * component.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general binding type, so the cast holds only while the fragment_story
    // layout id maps to a subclass of this class.
    return (FragmentStoryBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.fragment_story);
  }

  /**
   * Inflates with no parent by way of the component overload below.
   */
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout parameters are computed from that
    // parent while the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path: inflateInternal inflates fragment_story and returns the binding built
    // for it.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_story, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout attributes
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_story, null, false, component);
  }
}
