/*
 * View binding for an image-history item: a LinearLayout root holding a RecyclerView, a delete
 * icon and a title text. inflate creates the layout from a resource id and passes the result to
 * bind. bind looks up each child by id and builds the binding only when all three are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.NPFog;

public final class ItemImageHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  private ItemImageHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull ImageView ivDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so parent only supplies layout
    // parameters here; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(NPFog.d(2073648401), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves behind the id of
    // the view that was not found.
    missingId: {
      id = ai.chat.bot.assistant.chatterbot.R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemImageHistoryLayoutBinding((LinearLayout) rootView, itemRecyclerView, ivDelete,
          tvTitle);
    }
    // For example, if ivDelete is absent, id still holds R.id.ivDelete, and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
