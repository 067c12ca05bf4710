/*
 * View binding for an image item: a RelativeLayout root holding a card view, a download text, the
 * image, a flag icon and a share icon. inflate creates the view from a resource id and always
 * passes it on to bind. bind resolves the five children in declaration order and returns a binding
 * only if each one is present. Otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.NPFog;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFlagged;

  @NonNull
  public final ImageView ivShare;

  /**
   * All six references are stored as given; bind checks each child for null before this private
   * constructor can run.
   */
  private ItemImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView downloadButton, @NonNull ImageView imageView, @NonNull ImageView ivFlagged,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.ivFlagged = ivFlagged;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(NPFog.d(2073648402), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the most recently searched id, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = ai.chat.bot.assistant.chatterbot.R.id.cardview;
      // The result is cast to the variable's type, so a view of another class under this id fails
      // here with ClassCastException rather than returning null.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.downloadButton;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ivFlagged;
      ImageView ivFlagged = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagged == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root must itself be a
      // RelativeLayout for the cast to pass.
      return new ItemImageLayoutBinding((RelativeLayout) rootView, cardview, downloadButton,
          imageView, ivFlagged, ivShare);
    }
    // Example: a layout lacking ivShare leaves id at R.id.ivShare, so the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
