/*
 * Abstract data-binding class for the form in the fragment_email layout, exposing fifty views.
 * These are an input field with scan, paste and mic icons, a custom preference field, tone, length
 * and emoji option containers each with a label, a language selector with a flag, and a submit
 * button with an icon and a lock. Fields are declared in alphabetical order, and the protected
 * constructor takes them in that same order, which the concrete subclass must follow. All inflate
 * and bind paths reach ViewDataBinding with the fragment_email layout id; the overloads without a
 * component supply DataBindingUtil's default one.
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

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEmailBinding extends ViewDataBinding {
  /**
   * Paired with etInputCustomPref; FragmentEmailBindingImpl maps the two to slots 7 and 8.
   */
  @NonNull
  public final LinearLayout customPrefLayout;

  /**
   * Main text input; slots 2 to 6 in FragmentEmailBindingImpl hold it together with inputLayout
   * and the scan, paste and mic icons.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputCustomPref;

  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * Mapped next to selectLanguage and tvLanguage, in slots 16 to 18.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSubmitIcon;

  /**
   * Grouped with ivSubmitIcon, tvSubmit and submitBtn in slots 47 to 50.
   */
  @NonNull
  public final ImageView ivSubmitLock;

  /**
   * lengthLong, lengthMedium and lengthShort each have a tv label (tvLong, tvMedium, tvShort) at
   * the next slot; for example, length_short is at 19 and tvShort at 20.
   */
  @NonNull
  public final LinearLayout lengthLong;

  @NonNull
  public final LinearLayout lengthMedium;

  @NonNull
  public final LinearLayout lengthShort;

  /**
   * noEmoji and withEmoji form the emoji choice and are labelled by tvNoEmoji and tvWithEmoji, in
   * slots 43 to 46.
   */
  @NonNull
  public final LinearLayout noEmoji;

  @NonNull
  public final LinearLayout replyFilters;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final RelativeLayout submitBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Twelve tone option containers run from toneBrutal to toneSurprised, and each is labelled by
   * the tv field with the same word; for example, toneBrutal is at slot 29 and tvBrutal at 30.
   */
  @NonNull
  public final LinearLayout toneBrutal;

  @NonNull
  public final LinearLayout toneConsidering;

  @NonNull
  public final LinearLayout toneDeclining;

  @NonNull
  public final LinearLayout toneExciting;

  @NonNull
  public final LinearLayout toneExpert;

  @NonNull
  public final LinearLayout toneFormal;

  @NonNull
  public final LinearLayout toneFriendly;

  @NonNull
  public final LinearLayout toneInformative;

  @NonNull
  public final LinearLayout toneInterested;

  @NonNull
  public final LinearLayout toneJoyful;

  @NonNull
  public final LinearLayout toneLoving;

  @NonNull
  public final LinearLayout toneSurprised;

  /**
   * The tv labels sort together with tvLanguage, tvSubmit and the length and emoji labels, so
   * their order here does not follow the slot order.
   */
  @NonNull
  public final TextView tvBrutal;

  @NonNull
  public final TextView tvConsidering;

  @NonNull
  public final TextView tvDeclining;

  @NonNull
  public final TextView tvExciting;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvFormal;

  @NonNull
  public final TextView tvFriendly;

  @NonNull
  public final TextView tvInformative;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvJoyful;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLoving;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvNoEmoji;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvWithEmoji;

  @NonNull
  public final LinearLayout withEmoji;

  /**
   * After _localFieldCount, the fifty view parameters follow the field order above. Two views of
   * the same type passed in swapped positions would still compile, but each would end up bound to
   * the other's field.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customPrefLayout, EditText etInput, EditText etInputCustomPref,
      RelativeLayout inputLayout, ImageView ivFlag, ImageView ivMic, ImageView ivPaste,
      ImageView ivScan, ImageView ivSubmitIcon, ImageView ivSubmitLock, LinearLayout lengthLong,
      LinearLayout lengthMedium, LinearLayout lengthShort, LinearLayout noEmoji,
      LinearLayout replyFilters, LinearLayout selectLanguage, RelativeLayout submitBtn,
      TabLayout tabLayout, LinearLayout toneBrutal, LinearLayout toneConsidering,
      LinearLayout toneDeclining, LinearLayout toneExciting, LinearLayout toneExpert,
      LinearLayout toneFormal, LinearLayout toneFriendly, LinearLayout toneInformative,
      LinearLayout toneInterested, LinearLayout toneJoyful, LinearLayout toneLoving,
      LinearLayout toneSurprised, TextView tvBrutal, TextView tvConsidering, TextView tvDeclining,
      TextView tvExciting, TextView tvExpert, TextView tvFormal, TextView tvFriendly,
      TextView tvInformative, TextView tvInterested, TextView tvJoyful, TextView tvLanguage,
      TextView tvLong, TextView tvLoving, TextView tvMedium, TextView tvNoEmoji, TextView tvShort,
      TextView tvSubmit, TextView tvSurprised, TextView tvWithEmoji, LinearLayout withEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPrefLayout = customPrefLayout;
    this.etInput = etInput;
    this.etInputCustomPref = etInputCustomPref;
    this.inputLayout = inputLayout;
    this.ivFlag = ivFlag;
    this.ivMic = ivMic;
    this.ivPaste = ivPaste;
    this.ivScan = ivScan;
    this.ivSubmitIcon = ivSubmitIcon;
    this.ivSubmitLock = ivSubmitLock;
    this.lengthLong = lengthLong;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.noEmoji = noEmoji;
    this.replyFilters = replyFilters;
    this.selectLanguage = selectLanguage;
    this.submitBtn = submitBtn;
    this.tabLayout = tabLayout;
    this.toneBrutal = toneBrutal;
    this.toneConsidering = toneConsidering;
    this.toneDeclining = toneDeclining;
    this.toneExciting = toneExciting;
    this.toneExpert = toneExpert;
    this.toneFormal = toneFormal;
    this.toneFriendly = toneFriendly;
    this.toneInformative = toneInformative;
    this.toneInterested = toneInterested;
    this.toneJoyful = toneJoyful;
    this.toneLoving = toneLoving;
    this.toneSurprised = toneSurprised;
    this.tvBrutal = tvBrutal;
    this.tvConsidering = tvConsidering;
    this.tvDeclining = tvDeclining;
    this.tvExciting = tvExciting;
    this.tvExpert = tvExpert;
    this.tvFormal = tvFormal;
    this.tvFriendly = tvFriendly;
    this.tvInformative = tvInformative;
    this.tvInterested = tvInterested;
    this.tvJoyful = tvJoyful;
    this.tvLanguage = tvLanguage;
    this.tvLong = tvLong;
    this.tvLoving = tvLoving;
    this.tvMedium = tvMedium;
    this.tvNoEmoji = tvNoEmoji;
    this.tvShort = tvShort;
    this.tvSubmit = tvSubmit;
    this.tvSurprised = tvSurprised;
    this.tvWithEmoji = tvWithEmoji;
    this.withEmoji = withEmoji;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only path that passes a caller's root and attachToRoot on to inflateInternal.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, using the given component.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_email, null, false, component);
  }

  public static FragmentEmailBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_email view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.fragment_email);
  }
}
