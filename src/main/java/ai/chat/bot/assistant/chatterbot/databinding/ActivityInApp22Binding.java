/*
 * Exposes the views of the activity_in_app22 layout as fields: weekly, monthly and yearly rows,
 * each with a check image and a price text, plus close, continue, upgrade, policy, scroll and
 * progress views. Static inflate and bind overloads all route to ViewDataBinding with that layout
 * id. The concrete subclass the library creates passes each located view into the protected
 * constructor, after which the references are fixed.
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
 * Abstract so that only a subclass that has located every view can build it; all sixteen fields
 * are annotated non-null.
 */
public abstract class ActivityInApp22Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckViewMonthly;

    @NonNull
    public final ImageView ivCheckViewWeekly;

    @NonNull
    public final ImageView ivCheckViewYearly;

    @NonNull
    public final ImageView ivClose;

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
     * Sixteen views are assigned in the order received, so a subclass must pass them in this exact
     * parameter order or, for example, the weekly and monthly check images would be swapped.
     */
    protected ActivityInApp22Binding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ImageView ivCheckViewMonthly,
                                     ImageView ivCheckViewWeekly, ImageView ivCheckViewYearly, ImageView ivClose,
                                     LinearLayout layoutBtn, RelativeLayout layoutMonthly,
                                     RelativeLayout layoutWeekly, RelativeLayout layoutYearly, ProgressBar progressBar,
                                     ScrollView scrollView, TextView tvContinue, TextView tvMonthlyPrice, TextView tvPolicy,
                                     TextView tvWeeklyPrice, TextView tvYearlyPrice, RelativeLayout upgradeNowbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckViewMonthly = ivCheckViewMonthly;
        this.ivCheckViewWeekly = ivCheckViewWeekly;
        this.ivCheckViewYearly = ivCheckViewYearly;
        this.ivClose = ivClose;
        this.layoutBtn = layoutBtn;
        this.layoutMonthly = layoutMonthly;
        this.layoutWeekly = layoutWeekly;
        this.layoutYearly = layoutYearly;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.tvContinue = tvContinue;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPolicy = tvPolicy;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPrice = tvYearlyPrice;
        this.upgradeNowbtn = upgradeNowbtn;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityInApp22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInApp22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false returns it detached while root
        // still supplies layout parameters.
        return ViewDataBinding.<ActivityInApp22Binding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app22, root, attachToRoot, component);
    }

    /**
     * No-parent form; the returned tree is not attached.
     */
    @NonNull
    public static ActivityInApp22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInApp22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, so no container layout parameters are applied.
        return ViewDataBinding.<ActivityInApp22Binding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app22, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_in_app22 instead of creating one.
     */
    public static ActivityInApp22Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInApp22Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding for the view, and the result is cast to this type.
        return (ActivityInApp22Binding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app22);
    }
}
