/*
 * View binding for a language list row: a LinearLayout root holding a check image, a flag image
 * and a title text, the last two being AppCompat widgets. inflate creates the row from a resource
 * id and always ends in bind. bind resolves the three children by id and either returns a binding
 * or throws a NullPointerException naming the first one not found.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.NPFog;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under this id binds.
   */
  @NonNull
  public final ImageView checkboxLanguageItem;

  /**
   * The found view must be an AppCompatImageView at runtime, or bind throws ClassCastException at
   * the lookup.
   */
  @NonNull
  public final AppCompatImageView flagLanguageItem;

  @NonNull
  public final AppCompatTextView titleLanguageItem;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkboxLanguageItem,
      @NonNull AppCompatImageView flagLanguageItem, @NonNull AppCompatTextView titleLanguageItem) {
    this.rootView = rootView;
    this.checkboxLanguageItem = checkboxLanguageItem;
    this.flagLanguageItem = flagLanguageItem;
    this.titleLanguageItem = titleLanguageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only afterwards when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(NPFog.d(2073648428), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so an early exit reports that id.
      id = ai.chat.bot.assistant.chatterbot.R.id.checkboxLanguageItem;
      ImageView checkboxLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLanguageItem == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.flagLanguageItem;
      AppCompatImageView flagLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (flagLanguageItem == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.titleLanguageItem;
      AppCompatTextView titleLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguageItem == null) {
        break missingId;
      }

      // All three children were found; the root itself must be a LinearLayout for this cast to
      // pass.
      return new ItemLanguageBinding((LinearLayout) rootView, checkboxLanguageItem, flagLanguageItem,
          titleLanguageItem);
    }
    // Example: with flagLanguageItem absent, id holds R.id.flagLanguageItem, and the thrown
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
