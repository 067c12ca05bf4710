/*
 * Data-binding base type for the languages dialog layout, exposing its close icon, list view,
 * AppCompat search view and title text as final fields. The public static methods inflate
 * item_languages_dialog, or bind an existing view, using the default binding component. They
 * delegate to deprecated overloads that take an explicit component and call ViewDataBinding, which
 * creates the concrete subclass.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public abstract class ItemLanguagesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ListView listView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the view under
   * this id must be of that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root view has no field here; the base class holds it, and the concrete subclass keeps it
   * in a private field.
   */
  protected ItemLanguagesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ListView listView, SearchView searchView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.listView = listView;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  public static ItemLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLanguagesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this overload or its sibling, so the layout id is named only
    // here, in the sibling and in the component bind.
    return ViewDataBinding.<ItemLanguagesDialogBinding>inflateInternal(inflater, R.layout.item_languages_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguagesDialogBinding>inflateInternal(inflater, R.layout.item_languages_dialog, null, false, component);
  }

  @Deprecated
  public static ItemLanguagesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general result; the view must belong to
    // item_languages_dialog.
    return (ItemLanguagesDialogBinding)bind(component, view, R.layout.item_languages_dialog);
  }
}
