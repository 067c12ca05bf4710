/*
 * Declares the data-binding view holder for the item_buy_credit layout, with one final field for
 * each view in that layout that has an id. A generated subclass constructs it and supplies the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_buy_credit, and every bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads that take no component substitute DataBindingUtil.getDefaultComponent(),
 * so callers normally use those and leave the deprecated component-taking versions alone.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * This class never looks views up itself; every field is assigned once by the constructor from
 * whatever the subclass found during its single pass over the layout.
 */
public abstract class ItemBuyCreditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adsCredit;

  @NonNull
  public final RelativeLayout cardView1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout credit50;

  @NonNull
  public final RelativeLayout credit500;

  @NonNull
  public final LinearLayout creditBtn;

  @NonNull
  public final ImageView ivChecked50;

  @NonNull
  public final ImageView ivChecked500;

  @NonNull
  public final ImageView ivCheckedAd;

  @NonNull
  public final ImageView ivCheckedReview;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RelativeLayout reviewCredit;

  @NonNull
  public final TextView tv500CrPrice;

  @NonNull
  public final TextView tv50CrPrice;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCredits;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0 because this layout observes nothing. The view arguments must arrive in exactly this
   * parameter order.
   */
  protected ItemBuyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adsCredit, RelativeLayout cardView1, ImageView closeBtn,
      RelativeLayout credit50, RelativeLayout credit500, LinearLayout creditBtn, ImageView ivChecked50,
      ImageView ivChecked500, ImageView ivCheckedAd, ImageView ivCheckedReview, LinearLayout layoutBtn,
      RelativeLayout reviewCredit, TextView tv500CrPrice, TextView tv50CrPrice, TextView tvContinue,
      TextView tvCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and annotated non-null, so a subclass must pass real views; the
    // constructor itself does no null checks.
    this.adsCredit = adsCredit;
    this.cardView1 = cardView1;
    this.closeBtn = closeBtn;
    this.credit50 = credit50;
    this.credit500 = credit500;
    this.creditBtn = creditBtn;
    this.ivChecked50 = ivChecked50;
    this.ivChecked500 = ivChecked500;
    this.ivCheckedAd = ivCheckedAd;
    this.ivCheckedReview = ivCheckedReview;
    this.layoutBtn = layoutBtn;
    this.reviewCredit = reviewCredit;
    this.tv500CrPrice = tv500CrPrice;
    this.tv50CrPrice = tv50CrPrice;
    this.tvContinue = tvContinue;
    this.tvCredits = tvCredits;
  }

  @NonNull
  public static ItemBuyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, and the explicit
    // type argument gives it this class's type without a cast at the call site.
    return ViewDataBinding.<ItemBuyCreditBinding>inflateInternal(inflater, R.layout.item_buy_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes the returned binding's root a detached view that the caller
    // adds to a parent later.
    return ViewDataBinding.<ItemBuyCreditBinding>inflateInternal(inflater, R.layout.item_buy_credit, null, false, component);
  }

  public static ItemBuyCreditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view is expected to be the root of
    // an inflated item_buy_credit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast down to this
    // class.
    return (ItemBuyCreditBinding)bind(component, view, R.layout.item_buy_credit);
  }
}
