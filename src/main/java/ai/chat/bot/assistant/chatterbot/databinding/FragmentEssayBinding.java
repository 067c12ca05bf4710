/*
 * Gives typed access to the essay form's views: the text input with its flag, mic and paste icons,
 * the essay type options, the length options, the reference options, the language selector and the
 * submit button. Each option appears as both a LinearLayout field and a TextView field, for
 * example typeBasic with tvBasic and lengthShort with tvShort. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.fragment_essay to ViewDataBinding.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of fragment_essay.
 */
public abstract class FragmentEssayBinding extends ViewDataBinding {
  /**
   * addReferences and noReference are the two reference option rows; their text fields are
   * tvAddReferences and tvNoReference.
   */
  @NonNull
  public final LinearLayout addReferences;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPaste;

  /**
   * The three length rows, long, medium and short, each have a matching text field: tvLong,
   * tvMedium and tvShort.
   */
  @NonNull
  public final LinearLayout lengthLong;

  @NonNull
  public final LinearLayout lengthMedium;

  @NonNull
  public final LinearLayout lengthShort;

  @NonNull
  public final LinearLayout noReference;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvAddReferences;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvComparative;

  @NonNull
  public final TextView tvDescriptive;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvNarrative;

  @NonNull
  public final TextView tvNoReference;

  @NonNull
  public final TextView tvPersuasive;

  @NonNull
  public final TextView tvShort;

  /**
   * The five essay type rows match tvBasic, tvComparative, tvDescriptive, tvNarrative and
   * tvPersuasive.
   */
  @NonNull
  public final LinearLayout typeBasic;

  @NonNull
  public final LinearLayout typeComparative;

  @NonNull
  public final LinearLayout typeDescriptive;

  @NonNull
  public final LinearLayout typeNarrative;

  @NonNull
  public final LinearLayout typePersuasive;

  /**
   * Takes twenty-seven views in a fixed positional order that matches the subclass's slots 1 to
   * 27. Many of them share a type, so a misordered call still compiles but wires fields to the
   * wrong views.
   */
  protected FragmentEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addReferences, EditText etInput, ImageView ivFlag, ImageView ivMic,
      ImageView ivPaste, LinearLayout lengthLong, LinearLayout lengthMedium,
      LinearLayout lengthShort, LinearLayout noReference, LinearLayout selectLanguage,
      TextView submitBtn, TextView tvAddReferences, TextView tvBasic, TextView tvComparative,
      TextView tvDescriptive, TextView tvLanguage, TextView tvLong, TextView tvMedium,
      TextView tvNarrative, TextView tvNoReference, TextView tvPersuasive, TextView tvShort,
      LinearLayout typeBasic, LinearLayout typeComparative, LinearLayout typeDescriptive,
      LinearLayout typeNarrative, LinearLayout typePersuasive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReferences = addReferences;
    this.etInput = etInput;
    this.ivFlag = ivFlag;
    this.ivMic = ivMic;
    this.ivPaste = ivPaste;
    this.lengthLong = lengthLong;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.noReference = noReference;
    this.selectLanguage = selectLanguage;
    this.submitBtn = submitBtn;
    this.tvAddReferences = tvAddReferences;
    this.tvBasic = tvBasic;
    this.tvComparative = tvComparative;
    this.tvDescriptive = tvDescriptive;
    this.tvLanguage = tvLanguage;
    this.tvLong = tvLong;
    this.tvMedium = tvMedium;
    this.tvNarrative = tvNarrative;
    this.tvNoReference = tvNoReference;
    this.tvPersuasive = tvPersuasive;
    this.tvShort = tvShort;
    this.typeBasic = typeBasic;
    this.typeComparative = typeComparative;
    this.typeDescriptive = typeDescriptive;
    this.typeNarrative = typeNarrative;
    this.typePersuasive = typePersuasive;
  }

  @NonNull
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEssayBinding bind(@NonNull View view) {
    // Binds an existing fragment_essay view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.fragment_essay; component may be
    // null.
    return ViewDataBinding.<FragmentEssayBinding>inflateInternal(inflater, R.layout.fragment_essay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEssayBinding>inflateInternal(inflater, R.layout.fragment_essay, null, false, component);
  }

  @Deprecated
  public static FragmentEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, which is why the cast holds.
    return (FragmentEssayBinding)bind(component, view, R.layout.fragment_essay);
  }
}
