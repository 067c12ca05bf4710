/*
 * Declares typed view references for the output screen layout and the static factories that create
 * its binding. Each public field is final and set once in the constructor from views the subclass
 * looked up, so callers use the fields directly instead of searching the tree. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.activity_output to ViewDataBinding, so the object returned is the
 * binding built for that layout.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.razzaghimahdi78.dotsloading.linear.LoadingBiggy;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of activity_output.
 */
public abstract class ActivityOutputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFlagged;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundOff;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout outputView;

  @NonNull
  public final TextView regenerateBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final TextView tvMesssage;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LoadingBiggy typingAnim;

  @NonNull
  public final TextView upgradeBtn;

  /**
   * The argument order is positional. If the subclass swaps two views of the same type, such as
   * two ImageViews, the call still compiles but each field gets the other view.
   */
  protected ActivityOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackBtn, ImageView ivCopy, ImageView ivFlagged, ImageView ivShare,
      ImageView ivSound, ImageView ivSoundOff, LinearLayout layoutHeader, LinearLayout outputView,
      TextView regenerateBtn, ScrollView scrollView, TextView stopBtn, TextView tvMesssage,
      TextView tvQuestion, TextView tvTime, LoadingBiggy typingAnim, TextView upgradeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBtn = ivBackBtn;
    this.ivCopy = ivCopy;
    this.ivFlagged = ivFlagged;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.ivSoundOff = ivSoundOff;
    this.layoutHeader = layoutHeader;
    this.outputView = outputView;
    this.regenerateBtn = regenerateBtn;
    this.scrollView = scrollView;
    this.stopBtn = stopBtn;
    this.tvMesssage = tvMesssage;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.typingAnim = typingAnim;
    this.upgradeBtn = upgradeBtn;
  }

  /**
   * Inflates with the default component; when attachToRoot is true and root is not null, the new
   * tree is added to root.
   */
  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view tree already inflated from activity_output, using the default
   * component.
   */
  public static ActivityOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below; component may be null.
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, null, false, component);
  }

  @Deprecated
  public static ActivityOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityOutputBinding)bind(component, view, R.layout.activity_output);
  }
}
