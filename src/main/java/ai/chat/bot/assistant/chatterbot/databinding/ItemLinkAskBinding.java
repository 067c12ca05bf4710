/*
 * Data-binding base type for the item_link_ask layout, exposing nineteen of its views as final
 * fields. They are two EditTexts, five ImageViews, five LinearLayouts, a Spinner, a RelativeLayout
 * named submitBtn and five TextViews. The static methods inflate that layout or bind an existing
 * view. The public ones supply DataBindingUtil's default component and delegate to deprecated
 * overloads that call ViewDataBinding, which creates the concrete subclass.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public abstract class ItemLinkAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etInputLink;

  @NonNull
  public final EditText etInputQuestion;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivSubmitIcon;

  @NonNull
  public final ImageView ivSubmitLock;

  @NonNull
  public final LinearLayout lengthLarge;

  @NonNull
  public final LinearLayout lengthMedium;

  @NonNull
  public final LinearLayout lengthShort;

  @NonNull
  public final LinearLayout outputLength;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final Spinner spinner;

  /**
   * submitBtn is typed as a RelativeLayout rather than a Button, so the view under this id must be
   * that container class.
   */
  @NonNull
  public final RelativeLayout submitBtn;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass each view in exactly
   * this position; swapping two of the same type, such as tvShort and tvLong, still compiles but
   * binds the wrong view.
   */
  protected ItemLinkAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText etInputLink, EditText etInputQuestion, ImageView ivFlag,
      ImageView ivPaste, ImageView ivSubmitIcon, ImageView ivSubmitLock, LinearLayout lengthLarge,
      LinearLayout lengthMedium, LinearLayout lengthShort, LinearLayout outputLength,
      LinearLayout selectLanguage, Spinner spinner, RelativeLayout submitBtn, TextView tvLanguage,
      TextView tvLong, TextView tvMedium, TextView tvShort, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etInputLink = etInputLink;
    this.etInputQuestion = etInputQuestion;
    this.ivFlag = ivFlag;
    this.ivPaste = ivPaste;
    this.ivSubmitIcon = ivSubmitIcon;
    this.ivSubmitLock = ivSubmitLock;
    this.lengthLarge = lengthLarge;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.outputLength = outputLength;
    this.selectLanguage = selectLanguage;
    this.spinner = spinner;
    this.submitBtn = submitBtn;
    this.tvLanguage = tvLanguage;
    this.tvLong = tvLong;
    this.tvMedium = tvMedium;
    this.tvShort = tvShort;
    this.tvSubmit = tvSubmit;
  }

  public static ItemLinkAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root, so root must be non-null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLinkAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLinkAskBinding bind(@NonNull View view) {
    // view is bound against item_link_ask, so it is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the item_link_ask layout id, and
    // ViewDataBinding builds the subclass there.
    return ViewDataBinding.<ItemLinkAskBinding>inflateInternal(inflater, R.layout.item_link_ask, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLinkAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkAskBinding>inflateInternal(inflater, R.layout.item_link_ask, null, false, component);
  }

  @Deprecated
  public static ItemLinkAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (ItemLinkAskBinding)bind(component, view, R.layout.item_link_ask);
  }
}
