/*
 * Exposes the close image, the text field and the submit text view of item_scanned_text as final
 * fields, filled once by the subclass constructor. The short inflate and bind methods add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.item_scanned_text to the library, which builds the binding for that layout.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of item_scanned_text.
 */
public abstract class ItemScannedTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView submitBtn;

  protected ItemScannedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, EditText etInput, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.etInput = etInput;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScannedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated views.
    return ViewDataBinding.<ItemScannedTextBinding>inflateInternal(inflater, R.layout.item_scanned_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemScannedTextBinding>inflateInternal(inflater, R.layout.item_scanned_text, null, false, component);
  }

  @Deprecated
  public static ItemScannedTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_scanned_text; the cast assumes the library
    // returns this layout's binding type.
    return (ItemScannedTextBinding)bind(component, view, R.layout.item_scanned_text);
  }
}
