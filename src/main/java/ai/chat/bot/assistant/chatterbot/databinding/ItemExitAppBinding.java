/*
 * Declares the data-binding view holder for the item_exit_app layout, with final fields for a
 * close icon, an exit label, two container layouts and a shimmer placeholder. A generated subclass
 * fills these fields through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_exit_app, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Fields are set once by the constructor, and this class does no view lookup of its own.
 */
public abstract class ItemExitAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * The order of the view parameters decides which view goes into which field; _localFieldCount is
   * the number of observable fields to watch.
   */
  protected ItemExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView exitApp, LinearLayout nativeAdLayout,
      FrameLayout nativeAdView, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.exitApp = exitApp;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static ItemExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the exit layout and returns its binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<ItemExitAppBinding>inflateInternal(inflater, R.layout.item_exit_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a root not yet placed in any parent.
    return ViewDataBinding.<ItemExitAppBinding>inflateInternal(inflater, R.layout.item_exit_app, null, false, component);
  }

  public static ItemExitAppBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_exit_app layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast down.
    return (ItemExitAppBinding)bind(component, view, R.layout.item_exit_app);
  }
}
