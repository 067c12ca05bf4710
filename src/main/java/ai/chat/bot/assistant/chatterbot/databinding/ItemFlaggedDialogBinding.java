/*
 * Gives typed access to a text input, a close icon and two tappable layouts under a LinearLayout
 * root. Both inflate overloads end in bind, and bind also accepts a view that is already inflated.
 * bind looks up the four children by id in a fixed order and throws a NullPointerException naming
 * the first missing one, so an instance exists only with every child present.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.chat.bot.assistant.chatterbot.R;
import np.NPFog;

public final class ItemFlaggedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyFree;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout submitBtn;

  private ItemFlaggedDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buyFree,
      @NonNull ImageView closeBtn, @NonNull EditText input, @NonNull LinearLayout submitBtn) {
    this.rootView = rootView;
    this.buyFree = buyFree;
    this.closeBtn = closeBtn;
    this.input = input;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlaggedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlaggedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind gets the new root rather than the parent;
    // attaching is done afterwards with addView when requested.
    View root = inflater.inflate(NPFog.d(2073648407), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlaggedDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still set to the child that was not found, and the code below uses it
    // to build the error.
    missingId: {
      id = R.id.buyFree;
      RelativeLayout buyFree = ViewBindings.findChildViewById(rootView, id);
      if (buyFree == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type raises a ClassCastException
      // instead of the missing-id message.
      return new ItemFlaggedDialogBinding((LinearLayout) rootView, buyFree, closeBtn, input,
          submitBtn);
    }
    // getResourceName converts the failing id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
