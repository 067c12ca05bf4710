/*
 * Holds sixteen views of item_upload_ask as final fields, set once by the protected constructor in
 * the same alphabetical order in which they are declared. The subclass supplies each view from its
 * mapped array, so adding a view means changing the parameter list, the assignments and the
 * subclass's casts together. The static inflate and bind methods resolve through
 * R.layout.item_upload_ask, and the plain ones add DataBindingUtil's default component.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of item_upload_ask.
 */
public abstract class ItemUploadAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etInputQuestion;

  @NonNull
  public final ImageView ivFlag;

  /**
   * The three length layouts are LinearLayouts, distinct from the tvLong, tvMedium and tvShort
   * labels declared later.
   */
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

  /**
   * A plain android.widget.Spinner, not an AppCompat one, so only the framework Spinner API is
   * reachable through this field.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvShort;

  /**
   * Parameter order must match both the assignments below and the order in which the subclass
   * passes its casts. Two ImageViews or several TextViews swapped would compile but bind the wrong
   * views.
   */
  protected ItemUploadAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachFile, ImageView closeBtn, EditText etInputQuestion, ImageView ivFlag,
      LinearLayout lengthLarge, LinearLayout lengthMedium, LinearLayout lengthShort,
      LinearLayout outputLength, LinearLayout selectLanguage, Spinner spinner, TextView submitBtn,
      TextView tvDesc, TextView tvLanguage, TextView tvLong, TextView tvMedium, TextView tvShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachFile = attachFile;
    this.closeBtn = closeBtn;
    this.etInputQuestion = etInputQuestion;
    this.ivFlag = ivFlag;
    this.lengthLarge = lengthLarge;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.outputLength = outputLength;
    this.selectLanguage = selectLanguage;
    this.spinner = spinner;
    this.submitBtn = submitBtn;
    this.tvDesc = tvDesc;
    this.tvLanguage = tvLanguage;
    this.tvLong = tvLong;
    this.tvMedium = tvMedium;
    this.tvShort = tvShort;
  }

  @NonNull
  public static ItemUploadAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent; the caller attaches the root.
   */
  @NonNull
  public static ItemUploadAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUploadAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadAskBinding>inflateInternal(inflater, R.layout.item_upload_ask, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemUploadAskBinding>inflateInternal(inflater, R.layout.item_upload_ask, null, false, component);
  }

  @Deprecated
  public static ItemUploadAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_upload_ask root; the library's result is cast to this type.
    return (ItemUploadAskBinding)bind(component, view, R.layout.item_upload_ask);
  }
}
