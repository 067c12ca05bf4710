/*
 * Exposes the question screen's next button, the two ad frame containers and the two shimmer
 * layouts as final fields. It also provides the static inflate and bind factories for
 * activity_question. The short overloads fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of activity_question.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonQuestionNext;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final FrameLayout nativeBannerAdContainer;

  @NonNull
  public final ShimmerFrameLayout nativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Parameter order is positional and mirrors the subclass's binding slots 1 to 5. nativeLayout
   * and shimmerContainerNative share a type, so swapping them would still compile but assign each
   * field the wrong view.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonQuestionNext, FrameLayout nativeAdView, FrameLayout nativeBannerAdContainer, ShimmerFrameLayout nativeLayout, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuestionNext = buttonQuestionNext;
    this.nativeAdView = nativeAdView;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.nativeLayout = nativeLayout;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root still takes its layout params from root when root is not
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionBinding bind(@NonNull View view) {
    // Binds an existing activity_question view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding, so the cast to ActivityQuestionBinding holds.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
