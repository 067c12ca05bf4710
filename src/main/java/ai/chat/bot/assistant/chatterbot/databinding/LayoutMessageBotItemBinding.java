/*
 * Binds the nine required child views of a bot message row, whose root is a LinearLayout, into
 * final public fields so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and either builds the binding or
 * throws naming the first absent id. An instance keeps only these view references, so each one
 * belongs to a single inflated view tree.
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

public final class LayoutMessageBotItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type rather than the
   * plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout layoutMessage;

  @NonNull
  public final Typewriter tvMesssage;

  @NonNull
  public final TextView tvTime;

  private LayoutMessageBotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFlagged, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull ImageView ivSound, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutMessage, @NonNull Typewriter tvMesssage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivFlagged = ivFlagged;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.layoutFooter = layoutFooter;
    this.layoutMessage = layoutMessage;
    this.tvMesssage = tvMesssage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes from the layout take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build LayoutParams; attaching
    // happens through the explicit addView below, so passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(NPFog.d(2073648417), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBotItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching and leaves the block on null, so the code after the
    // block sees the first missing id; for example, if ivCopy is found but ivFlagged is not, the
    // message names ivFlagged and the later views are never searched.
    missingId: {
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

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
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

      // Reached only when all nine lookups succeed; the cast also requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead.
      return new LayoutMessageBotItemBinding((LinearLayout) rootView, ivCopy, ivFlagged, ivSave,
          ivShare, ivSound, layoutFooter, layoutMessage, tvMesssage, tvTime);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
