/*
 * Exposes the views of the activity_in_app layout as public final fields and offers static inflate
 * and bind overloads that route to ViewDataBinding with that layout id. It carries the same
 * weekly, monthly and yearly plan rows, check images and price texts, close, continue, upgrade,
 * policy, scroll and progress views as the other plan binding. It also adds ivIcon and rateUs text
 * views. A subclass created by the library passes each located view into the protected
 * constructor.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; an instance exists only once a subclass has supplied all eighteen views.
 */
public abstract class ActivityInAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckViewMonthly;

    @NonNull
    public final ImageView ivCheckViewWeekly;

    @NonNull
    public final ImageView ivCheckViewYearly;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as a TextView even though its name starts with iv, so callers must use TextView
     * methods on it.
     */
    @NonNull
    public final TextView ivIcon;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final RelativeLayout layoutMonthly;

    @NonNull
    public final RelativeLayout layoutWeekly;

    @NonNull
    public final RelativeLayout layoutYearly;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A TextView, so any click or text handling for it is set up by callers.
     */
    @NonNull
    public final TextView rateUs;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final TextView tvYearlyPrice;

    @NonNull
    public final RelativeLayout upgradeNowbtn;

    /**
     * Eighteen views are stored in the order given. A subclass passing ivIcon and ivClose, or any
     * adjacent pair, in the wrong positions would silently mis-wire fields of the same type.
     */
    protected ActivityInAppBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView ivCheckViewMonthly,
                                   ImageView ivCheckViewWeekly, ImageView ivCheckViewYearly, ImageView ivClose, TextView ivIcon,
                                   LinearLayout layoutBtn, RelativeLayout layoutMonthly, RelativeLayout layoutWeekly,
                                   RelativeLayout layoutYearly, ProgressBar progressBar, TextView rateUs, ScrollView scrollView,
                                   TextView tvContinue, TextView tvMonthlyPrice, TextView tvPolicy, TextView tvWeeklyPrice,
                                   TextView tvYearlyPrice, RelativeLayout upgradeNowbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckViewMonthly = ivCheckViewMonthly;
        this.ivCheckViewWeekly = ivCheckViewWeekly;
        this.ivCheckViewYearly = ivCheckViewYearly;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.layoutBtn = layoutBtn;
        this.layoutMonthly = layoutMonthly;
        this.layoutWeekly = layoutWeekly;
        this.layoutYearly = layoutYearly;
        this.progressBar = progressBar;
        this.rateUs = rateUs;
        this.scrollView = scrollView;
        this.tvContinue = tvContinue;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPolicy = tvPolicy;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPrice = tvYearlyPrice;
        this.upgradeNowbtn = upgradeNowbtn;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot chooses whether the inflated tree joins root. root, if given, still
        // supplies layout parameters.
        return ViewDataBinding.<ActivityInAppBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app, root, attachToRoot, component);
    }

    /**
     * No parent; the result is detached.
     */
    @NonNull
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, so no container layout parameters apply.
        return ViewDataBinding.<ActivityInAppBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_in_app rather than inflating another.
     */
    public static ActivityInAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInAppBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the binding for the view before the result is cast
        // to this type.
        return (ActivityInAppBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app);
    }
}
