/*
 * Holds direct references to the views of the image generator screen layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload passes the activity_image_generator layout id to ViewDataBinding. The
 * library then builds a concrete binding, whose constructor hands each located view to the
 * protected constructor here. Callers read the public final fields after creation, and those
 * references never change afterwards.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only a subclass that has already located the views can create an instance. The
 * fields are annotated non-null, which promises callers that a view is present for each one.
 */
public abstract class ActivityImageGeneratorBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivShareApp;

    @NonNull
    public final ImageView ivSubmitIcon;

    @NonNull
    public final ImageView ivSubmitLock;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout submitBtn;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The views are stored in the order they arrive, so a subclass must supply
     * them in exactly this parameter order or fields end up holding the wrong widgets.
     */
    protected ActivityImageGeneratorBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, EditText etInput, LinearLayout inputLayout, ImageView ivBackBtn,
                                            ImageView ivHistory, ImageView ivShareApp, ImageView ivSubmitIcon, ImageView ivSubmitLock,
                                            LinearLayout main, ProgressBar progressBar, RecyclerView recyclerView,
                                            RelativeLayout submitBtn, TextView titleView, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.inputLayout = inputLayout;
        this.ivBackBtn = ivBackBtn;
        this.ivHistory = ivHistory;
        this.ivShareApp = ivShareApp;
        this.ivSubmitIcon = ivSubmitIcon;
        this.ivSubmitLock = ivSubmitLock;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.submitBtn = submitBtn;
        this.titleView = titleView;
        this.toolBar = toolBar;
    }

    /**
     * Equivalent to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the inflated tree is returned unattached, but root still
        // supplies layout parameters. With true, the tree is added to root.
        return ViewDataBinding.<ActivityImageGeneratorBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_image_generator, root, attachToRoot, component);
    }

    /**
     * Short form with no parent, so the returned tree is not attached to anything.
     */
    @NonNull
    public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageGeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean no parent layout parameters are applied to the
        // root view.
        return ViewDataBinding.<ActivityImageGeneratorBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_image_generator, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_image_generator instead of inflating a new one.
     */
    public static ActivityImageGeneratorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageGeneratorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // then cast to this type.
        return (ActivityImageGeneratorBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.activity_image_generator);
    }
}
