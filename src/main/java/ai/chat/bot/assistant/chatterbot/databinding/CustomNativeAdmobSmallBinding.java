/*
 * Holds direct references to the views of a small native ad layout whose root is a NativeAdView,
 * so callers can fill the icon, headline, body and call-to-action without repeated lookups.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or from
 * bind on an existing view. bind looks up each child and throws if any is absent, so every public
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class CustomNativeAdmobSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adviewLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  private CustomNativeAdmobSmallBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull LinearLayout adviewLayout,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adviewLayout = adviewLayout;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attachment, even when a parent is supplied, so the
    // parent only supplies layout parameters and the attach step happens separately below.
    View root = inflater.inflate(np.NPFog.d(2073648510), parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found; for example, a missing ad_body leaves id at R.id.ad_body.
    missingId: {
      id = ai.chat.bot.assistant.chatterbot.R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.adviewLayout;
      LinearLayout adviewLayout = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.adviewLayout);
      if (adviewLayout == null) {
        break missingId;
      }

      id = ai.chat.bot.assistant.chatterbot.R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, ai.chat.bot.assistant.chatterbot.R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a NativeAdView.
      return new CustomNativeAdmobSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adviewLayout, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field; the message carries the
    // resource name from getResourceName, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
