/*
 * Exposes the close image and the AppCompatSeekBar of item_temperature as final fields, set once
 * through the protected constructor by the binding subclass. The plain static overloads add
 * DataBindingUtil's default component. The deprecated ones pass R.layout.item_temperature so the
 * library returns the binding for that layout.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of item_temperature.
 */
public abstract class ItemTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  protected ItemTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false still lets the inflater build the root's layout
    // parameters from it without adding the views.
    return ViewDataBinding.<ItemTemperatureBinding>inflateInternal(inflater, R.layout.item_temperature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemperatureBinding>inflateInternal(inflater, R.layout.item_temperature, null, false, component);
  }

  @Deprecated
  public static ItemTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_temperature inflation; the cast returns the typed binding
    // for it.
    return (ItemTemperatureBinding)bind(component, view, R.layout.item_temperature);
  }
}
