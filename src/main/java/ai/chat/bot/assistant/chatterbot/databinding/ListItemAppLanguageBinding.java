/*
 * Binds a language list row: a LinearLayout root holding a check mark image, a flag image and a
 * name text, all required. Both inflate overloads go through bind, which checks the three ids in
 * order and throws on the first one that is absent. It has the same fields and lookup order as the
 * other language row binding and differs only in the layout resource it inflates.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import ai.chat.bot.assistant.chatterbot.R;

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

public final class ListItemAppLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  private ListItemAppLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView languageFlag, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root, so its layout_ attributes take
    // effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without attaching; the addView below attaches
    // only when asked, and fails if parent is null.
    View root = inflater.inflate(NPFog.d(2073648444), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run as ivChecked, languageFlag, then languageName; if both languageFlag and
    // languageName are missing, only languageFlag is reported because the block is left at the
    // first null.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.languageFlag;
      ImageView languageFlag = ViewBindings.findChildViewById(rootView, id);
      if (languageFlag == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root view must be a LinearLayout for the cast
      // to succeed.
      return new ListItemAppLanguageBinding((LinearLayout) rootView, ivChecked, languageFlag,
          languageName);
    }
    // The resolved resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
