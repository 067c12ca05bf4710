/*
 * Holds the tab strip and page container of the fragment_main_history layout as typed final
 * fields. Inflating or binding always goes through ViewDataBinding with
 * R.layout.fragment_main_history, which creates FragmentMainHistoryBindingImpl. That subclass
 * passes the two views into the protected constructor. Overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of fragment_main_history.
 */
public abstract class FragmentMainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are taken in the order the subclass casts them from its bindings array: the tab layout
   * first, then the pager.
   */
  protected FragmentMainHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving it to the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_history rather than building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, null, false, component);
  }

  @Deprecated
  public static FragmentMainHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for fragment_main_history.
    return (FragmentMainHistoryBinding)bind(component, view, R.layout.fragment_main_history);
  }
}
