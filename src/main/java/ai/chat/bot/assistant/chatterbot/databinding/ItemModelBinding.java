/*
 * Wraps only the root of the item_model layout, exposing no child views. Callers use the public
 * inflate or bind factories, which add the default binding component and forward to the deprecated
 * overloads. Those overloads call the base class with R.layout.item_model, either to inflate a new
 * tree or to wrap an existing one.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the root of item_model.
 */
public abstract class ItemModelBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count up to the base class.
   */
  protected ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the root to the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent, so root attributes that depend on one are ignored.
   */
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_model.
   */
  public static ItemModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, null, false, component);
  }

  @Deprecated
  public static ItemModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModelBinding)bind(component, view, R.layout.item_model);
  }
}
