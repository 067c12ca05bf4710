/*
 * Gives direct references to a checkbox and two text views that sit under a LinearLayout root, so
 * callers need no repeated lookups. Both inflate overloads end in bind, and callers may also pass
 * an already inflated view to bind themselves. bind searches for the children by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, so an instance
 * exists only when all three children are present.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.chat.bot.assistant.chatterbot.R;
import np.NPFog;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAnswerItem;

  @NonNull
  public final AppCompatTextView descriptionAnswerItem;

  @NonNull
  public final AppCompatTextView titleAnswerItem;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAnswerItem,
      @NonNull AppCompatTextView descriptionAnswerItem,
      @NonNull AppCompatTextView titleAnswerItem) {
    this.rootView = rootView;
    this.checkboxAnswerItem = checkboxAnswerItem;
    this.descriptionAnswerItem = descriptionAnswerItem;
    this.titleAnswerItem = titleAnswerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root, and no parent layout parameters
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because inflating with attachment returns the
    // parent rather than the new view, which bind could not treat as this layout's root; attaching
    // is done afterwards with addView instead.
    View root = inflater.inflate(NPFog.d(2073648410), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the successful return, and id still holds the id of
    // the view that was not found, so the error names exactly that child.
    missingId: {
      id = R.id.checkboxAnswerItem;
      CheckBox checkboxAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnswerItem == null) {
        break missingId;
      }

      id = R.id.descriptionAnswerItem;
      AppCompatTextView descriptionAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAnswerItem == null) {
        break missingId;
      }

      id = R.id.titleAnswerItem;
      AppCompatTextView titleAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (titleAnswerItem == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a view whose root is some other type fails here
      // with a ClassCastException rather than the missing-id error.
      return new ItemAnswerBinding((LinearLayout) rootView, checkboxAnswerItem,
          descriptionAnswerItem, titleAnswerItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
