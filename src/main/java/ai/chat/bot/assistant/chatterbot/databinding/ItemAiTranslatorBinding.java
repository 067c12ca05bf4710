/*
 * Exposes the nine child views of item_ai_translator as public final fields: the text input, the
 * language selector with its flag and label, and the paste, scan, close and submit controls. A
 * subclass looks the views up and passes them to the protected constructor, which only stores
 * them. The public factories add the default binding component and forward to the deprecated
 * overloads. Those overloads delegate to the base class with R.layout.item_ai_translator.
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
 * Holds the views of item_ai_translator.
 */
public abstract class ItemAiTranslatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvScan;

  /**
   * Stores the views in the given order, so callers must keep that order. Same-typed neighbours
   * such as tvLanguage, tvPaste and tvScan would accept each other's views without a compile
   * error.
   */
  protected ItemAiTranslatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText etInput, LinearLayout inputLayout, ImageView ivFlag,
      LinearLayout selectLanguage, TextView submitBtn, TextView tvLanguage, TextView tvPaste,
      TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.ivFlag = ivFlag;
    this.selectLanguage = selectLanguage;
    this.submitBtn = submitBtn;
    this.tvLanguage = tvLanguage;
    this.tvPaste = tvPaste;
    this.tvScan = tvScan;
  }

  /**
   * Uses the parent for layout params and, if attachToRoot is true, adds the new root to it.
   */
  @NonNull
  public static ItemAiTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent and no attach, so the root's parent-dependent layout attributes are
   * dropped.
   */
  @NonNull
  public static ItemAiTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_ai_translator.
   */
  public static ItemAiTranslatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiTranslatorBinding>inflateInternal(inflater, R.layout.item_ai_translator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiTranslatorBinding>inflateInternal(inflater, R.layout.item_ai_translator, null, false, component);
  }

  @Deprecated
  public static ItemAiTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiTranslatorBinding)bind(component, view, R.layout.item_ai_translator);
  }
}
