/*
 * Exposes the camera, photo and close controls of item_media as public final fields, so a caller
 * can attach click handling directly. A subclass finds the views and hands them to the protected
 * constructor. The public inflate and bind factories add the default binding component and forward
 * to deprecated overloads, which call the base class with R.layout.item_media.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of item_media.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView photoBtn;

  /**
   * cameraBtn and photoBtn are both TextView, so swapping them in a call would compile but wire up
   * the wrong views.
   */
  protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraBtn, ImageView closeBtn, TextView photoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.closeBtn = closeBtn;
    this.photoBtn = photoBtn;
  }

  /**
   * With attachToRoot true the inflated root is also added to the parent.
   */
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied.
   */
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_media.
   */
  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  @Deprecated
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }
}
