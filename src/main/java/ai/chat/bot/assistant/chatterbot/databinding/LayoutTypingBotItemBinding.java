/*
 * Binds the typing indicator row: a LinearLayout root holding a single required LoadingBiggy view.
 * The inflate overloads end in bind, which throws if that one child is not found.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import ai.chat.bot.assistant.chatterbot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.razzaghimahdi78.dotsloading.linear.LoadingBiggy;

import np.NPFog;

public final class LayoutTypingBotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingBiggy loadingBiggy;

  private LayoutTypingBotItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingBiggy loadingBiggy) {
    this.rootView = rootView;
    this.loadingBiggy = loadingBiggy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingBotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; with attachToParent true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(NPFog.d(2073648419), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingBotItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, leaving this block always means loadingBiggy is missing, and the
    // exception below names it.
    missingId: {
      id = R.id.loadingBiggy;
      LoadingBiggy loadingBiggy = ViewBindings.findChildViewById(rootView, id);
      if (loadingBiggy == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new LayoutTypingBotItemBinding((LinearLayout) rootView, loadingBiggy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
