/*
 * Wraps only the root of item_output_preferences, exposing no child views. The three public
 * factories fill in the default binding component and forward to deprecated overloads. Those
 * overloads ask the base class to inflate R.layout.item_output_preferences, optionally into a
 * parent, or to bind a view that already exists.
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
 * Holds the root of item_output_preferences.
 */
public abstract class ItemOutputPreferencesBinding extends ViewDataBinding {
  /**
   * Stores nothing itself; the base class keeps the component and the root.
   */
  protected ItemOutputPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent supplies layout params, and attachToRoot true also adds the root to it.
   */
  @NonNull
  public static ItemOutputPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the root's parent-dependent attributes are dropped.
   */
  @NonNull
  public static ItemOutputPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_output_preferences.
   */
  public static ItemOutputPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutputPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutputPreferencesBinding>inflateInternal(inflater, R.layout.item_output_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutputPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutputPreferencesBinding>inflateInternal(inflater, R.layout.item_output_preferences, null, false, component);
  }

  /**
   * Casts the base-class result to this binding type.
   */
  @Deprecated
  public static ItemOutputPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutputPreferencesBinding)bind(component, view, R.layout.item_output_preferences);
  }
}
