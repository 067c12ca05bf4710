/*
 * Gives typed access to the views of the item_history_view layout through the data-binding
 * framework: a LinearLayout root, a more icon, and question, answer and time text views. The
 * static methods either inflate that layout or wrap a view that is already inflated. All of them
 * reach ViewDataBinding, which builds the concrete subclass, and that subclass's constructor hands
 * the views to this class. The public overloads supply DataBindingUtil's default component, so
 * callers never pass one themselves.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public abstract class ItemHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass each view already found in the inflated tree; the fields are final, so these
   * references stay fixed for the binding's lifetime, and _localFieldCount goes straight to the
   * base class.
   */
  protected ItemHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, ImageView ivMore, TextView tvAnswer, TextView tvQuestion,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root view gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is bound against the item_history_view layout id in the component overload, so it is
   * expected to be that layout's root.
   */
  public static ItemHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryViewBinding>inflateInternal(inflater, R.layout.item_history_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryViewBinding>inflateInternal(inflater, R.layout.item_history_view, null, false, component);
  }

  @Deprecated
  public static ItemHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, and this cast narrows it to this
    // type.
    return (ItemHistoryViewBinding)bind(component, view, R.layout.item_history_view);
  }
}
