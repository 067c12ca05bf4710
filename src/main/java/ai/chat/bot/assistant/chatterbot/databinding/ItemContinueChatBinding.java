/*
 * Gives typed access to a close icon, a container, and three text views under a CardView root,
 * without repeated lookups. The inflate overloads always end in bind, which callers can also use
 * on a view they already have. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so an instance exists only when all five
 * children are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.chat.bot.assistant.chatterbot.R;
import np.NPFog;

public final class ItemContinueChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout nativeBannerAdContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView watchAd;

  private ItemContinueChatBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout nativeBannerAdContainer, @NonNull TextView titleView,
      @NonNull TextView upgrade, @NonNull TextView watchAd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.titleView = titleView;
    this.upgrade = upgrade;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinueChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make the inflater return the parent rather
    // than the card; when asked, the card is added to the parent afterwards with addView.
    View root = inflater.inflate(NPFog.d(2073648405), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueChatBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the id that failed, so the exception below
    // can name exactly that view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource id uses the underscore name native_banner_ad_container even though the field
      // is camel case, so renaming the id in the layout means changing this line.
      id = R.id.native_banner_ad_container;
      LinearLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.watchAd;
      TextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type fails here with a
      // ClassCastException rather than the missing-id message.
      return new ItemContinueChatBinding((CardView) rootView, ivClose, nativeBannerAdContainer,
          titleView, upgrade, watchAd);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
