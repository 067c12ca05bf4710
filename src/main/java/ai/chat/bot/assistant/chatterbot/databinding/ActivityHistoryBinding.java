/*
 * Binding for the activity_history layout. It holds final references to the history screen's
 * toolbar, title, back and delete icons, upgrade button, empty-state text, list and progress bar,
 * each set once in the constructor. Static factories inflate the layout or attach to a view that
 * is already inflated, and every one resolves through ViewDataBinding with
 * R.layout.activity_history. ActivityHistoryBindingImpl supplies the actual views.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import ai.chat.bot.assistant.chatterbot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Text view for the case where the list has no items.
   */
  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final LinearLayout upgradeBtn;

  /**
   * Parameters follow the alphabetical field order. ivBackBtn and ivDelete are both ImageView, so
   * swapping them still compiles but wires the wrong view.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackBtn, ImageView ivDelete, ProgressBar progressBar, RecyclerView recyclerView,
      TextView titleView, Toolbar toolBar, TextView tvNoItem, LinearLayout upgradeBtn) {
    // ActivityHistoryBindingImpl passes 0 observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBtn = ivBackBtn;
    this.ivDelete = ivDelete;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolBar = toolBar;
    this.tvNoItem = tvNoItem;
    this.upgradeBtn = upgradeBtn;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The root view comes back without a parent and not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view its layout params from the root
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the one below call inflateInternal with the activity_history layout
    // id.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_history layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_history layout id and casts it to this type.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
