/*
 * Holds references to a spinner row's text label and its lock icon under a RelativeLayout root,
 * looked up once by bind. inflate builds the row and passes it to bind, which throws if either
 * child is missing.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSpinnerItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without the caller needing a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customSpinnerItemText;

  @NonNull
  public final ImageView ivGpt4Lock;

  private CustomSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customSpinnerItemText, @NonNull ImageView ivGpt4Lock) {
    this.rootView = rootView;
    this.customSpinnerItemText = customSpinnerItemText;
    this.ivGpt4Lock = ivGpt4Lock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left false here, so that addView below is the only attach step.
    View root = inflater.inflate(np.NPFog.d(2073648511), parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // A null result for either lookup breaks to the throw, with id naming that view; the text is
    // checked first, so when both views are missing the message names custom_spinner_item_text.
    missingId: {
      id = ai.chat.bot.assistant.chatterbot.R.id.custom_spinner_item_text;
      TextView customSpinnerItemText = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.custom_spinner_item_text);
      if (customSpinnerItemText == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.iv_gpt_4_lock;
      ImageView ivGpt4Lock = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.iv_gpt_4_lock);
      if (ivGpt4Lock == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a
      // RelativeLayout.
      return new CustomSpinnerItemBinding((RelativeLayout) rootView, customSpinnerItemText,
          ivGpt4Lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
