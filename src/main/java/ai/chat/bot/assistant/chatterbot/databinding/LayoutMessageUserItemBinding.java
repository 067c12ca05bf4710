/*
 * Binds the nine required child views of a user message row, whose root is a LinearLayout, into
 * final public fields. The row has an itemView LinearLayout where the bot row has layoutMessage,
 * and is otherwise the same set of footer icons, message view and time text. Both inflate
 * overloads end in bind, which checks each id in a fixed order and throws on the first one that is
 * absent.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.utils.Typewriter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.NPFog;

public final class LayoutMessageUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the view passed to bind, not the itemView child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFlagged;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final Typewriter tvMesssage;

  @NonNull
  public final TextView tvTime;

  private LayoutMessageUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivCopy, @NonNull ImageView ivFlagged,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull ImageView ivSound,
      @NonNull LinearLayout layoutFooter, @NonNull Typewriter tvMesssage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivCopy = ivCopy;
    this.ivFlagged = ivFlagged;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.layoutFooter = layoutFooter;
    this.tvMesssage = tvMesssage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes apply only after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies LayoutParams; the addView below does any
    // attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(NPFog.d(2073648418), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageUserItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The search order is itemView first and tvTime last; id always holds the id of the view being
    // searched when the block is left, so a row lacking both ivSave and tvTime reports ivSave.
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFlagged;
      ImageView ivFlagged = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagged == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.tvMesssage;
      Typewriter tvMesssage = ViewBindings.findChildViewById(rootView, id);
      if (tvMesssage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root passed in to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new LayoutMessageUserItemBinding((LinearLayout) rootView, itemView, ivCopy, ivFlagged,
          ivSave, ivShare, ivSound, layoutFooter, tvMesssage, tvTime);
    }
    // The numeric id is turned into its full resource name so the exception tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
