/*
 * Exposes the seven child views of item_ai_image_generator as public final fields, so callers can
 * reach the input, the spinners and the buttons without lookups. A subclass resolves the views and
 * passes them into the protected constructor in a fixed parameter order. The public inflate and
 * bind factories add the default binding component and forward to the deprecated overloads. Those
 * overloads delegate to the base class with R.layout.item_ai_image_generator.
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
 * Holds the views of item_ai_image_generator.
 */
public abstract class ItemAiImageGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Spinner sizeSpinner;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final Spinner variationSpinner;

  /**
   * The views arrive already resolved, and the parameter order must match what the caller passes.
   * Several parameters share a type, so a swap would not be caught at compile time; for example,
   * sizeSpinner and variationSpinner are both Spinner, and submitBtn and tvPaste are both
   * TextView.
   */
  protected ItemAiImageGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText etInput, LinearLayout inputLayout, Spinner sizeSpinner,
      TextView submitBtn, TextView tvPaste, Spinner variationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.sizeSpinner = sizeSpinner;
    this.submitBtn = submitBtn;
    this.tvPaste = tvPaste;
    this.variationSpinner = variationSpinner;
  }

  /**
   * With attachToRoot true the root is added to the given parent, and the parent also supplies its
   * layout params.
   */
  @NonNull
  public static ItemAiImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemAiImageGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static ItemAiImageGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageGeneratorBinding>inflateInternal(inflater, R.layout.item_ai_image_generator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageGeneratorBinding>inflateInternal(inflater, R.layout.item_ai_image_generator, null, false, component);
  }

  /**
   * Casts the base-class result to this binding type.
   */
  @Deprecated
  public static ItemAiImageGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiImageGeneratorBinding)bind(component, view, R.layout.item_ai_image_generator);
  }
}
