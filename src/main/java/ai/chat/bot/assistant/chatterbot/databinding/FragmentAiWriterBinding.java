/*
 * Abstract data-binding class for the fragment_ai_writer layout, exposing its main container,
 * progress bar, tab strip and pager. Every inflate and bind path ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_ai_writer layout id. The concrete subclass supplies
 * the view references through the protected constructor. The overloads that take no component fill
 * in DataBindingUtil's default component.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAiWriterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view parameters after _localFieldCount must arrive in this order;
   * FragmentAiWriterBindingImpl maps each one to its slot in the bindings array.
   */
  protected FragmentAiWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainView, ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAiWriterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentAiWriterBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_ai_writer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiWriterBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_ai_writer, null, false, component);
  }

  public static FragmentAiWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiWriterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to the library with this layout's id and casts the returned binding to
    // this class.
    return (FragmentAiWriterBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.fragment_ai_writer);
  }
}
