/*
 * Binds a language list row: a LinearLayout root with a required check mark image, flag image and
 * name text. Both inflate overloads call bind, which looks up the three ids in order and throws on
 * the first one that is absent. It has the same fields and lookup order as the app language row
 * binding but inflates a different layout resource.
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

public final class ListItemLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  private ListItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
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
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no LayoutParams, so its layout_ attributes apply only
    // after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent to LayoutParams only; the explicit addView does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(NPFog.d(2073648445), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is ivChecked, languageFlag, languageName, and the first null leaves the block, so
    // only one missing view is ever reported per call.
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

      // All three lookups succeeded; the cast to LinearLayout throws ClassCastException if
      // rootView has another type.
      return new ListItemLanguageBinding((LinearLayout) rootView, ivChecked, languageFlag,
          languageName);
    }
    // The id that was being searched when the block was left is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
