/*
 * View binding for a password-entry layout: an EditText, hide and show icons, cancel and done
 * texts, and a title, all under a LinearLayout root. inflate builds the view from a resource id
 * and hands it to bind. bind finds each child by id and fails with a NullPointerException naming
 * the first one that is missing. The root is exposed twice, as getRoot and as the main field.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.NPFog;

public final class ItemInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterPswrd;

  @NonNull
  public final ImageView ivEnterPswrdHide;

  @NonNull
  public final ImageView ivEnterPswrdShow;

  /**
   * Holds the same object as rootView, so changes made through either one affect the single root
   * layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order after the root; bind passes the root a second time as main.
   */
  private ItemInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etEnterPswrd,
      @NonNull ImageView ivEnterPswrdHide, @NonNull ImageView ivEnterPswrdShow,
      @NonNull LinearLayout main, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEnterPswrd = etEnterPswrd;
    this.ivEnterPswrdHide = ivEnterPswrdHide;
    this.ivEnterPswrdShow = ivEnterPswrdShow;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the view is added
    // next, which needs a non-null parent.
    View root = inflater.inflate(NPFog.d(2073648403), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputPasswordBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // such as et_enter_pswrd before tv_done.
      id = ai.chat.bot.assistant.chatterbot.R.id.et_enter_pswrd;
      EditText etEnterPswrd = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPswrd == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.iv_enter_pswrd_hide;
      ImageView ivEnterPswrdHide = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPswrdHide == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.iv_enter_pswrd_show;
      ImageView ivEnterPswrdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPswrdShow == null) {
        break missingId;
      }

      // the root layout itself is the "main" view
      LinearLayout main = (LinearLayout) rootView;

      // main needed no null check because it is the root itself, which bind receives as a non-null
      // argument; lookups resume with the cancel text.
      id = ai.chat.bot.assistant.chatterbot.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main; both refer to the one LinearLayout cast
      // above, and that earlier cast is where a root of another type would throw.
      return new ItemInputPasswordBinding((LinearLayout) rootView, etEnterPswrd, ivEnterPswrdHide,
          ivEnterPswrdShow, main, tvCancel, tvDone, tvTitle);
    }
    // For instance, a missing tv_title leaves id at R.id.tv_title, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
