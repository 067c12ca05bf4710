/*
 * Exposes the root LinearLayout of item_list_view as itemView and its title TextView as titleView,
 * so a list row can be filled without view lookups. The public factories supply the default
 * binding component and forward to the deprecated overloads. Those overloads ask the base class to
 * inflate or bind R.layout.item_list_view.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of item_list_view.
 */
public abstract class ItemListViewBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView titleView;

  /**
   * Callers pass the root view both as _root for the base class and as itemView.
   */
  protected ItemListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true the row is also added to the parent.
   */
  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are ignored.
   */
  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListViewBinding>inflateInternal(inflater, R.layout.item_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListViewBinding>inflateInternal(inflater, R.layout.item_list_view, null, false, component);
  }

  @Deprecated
  public static ItemListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListViewBinding)bind(component, view, R.layout.item_list_view);
  }
}
