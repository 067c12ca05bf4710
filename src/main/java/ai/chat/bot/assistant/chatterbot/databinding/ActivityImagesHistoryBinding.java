/*
 * Exposes the views of the image history screen layout as public final fields and provides static
 * ways to inflate activity_images_history or bind a view already inflated from it. All overloads
 * end in ViewDataBinding with that layout id. The library creates the concrete subclass, which
 * passes the located views into the protected constructor.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Besides the list and progress bar, it keeps tvNoItem and ivDelete, giving callers direct access
 * to an empty-state text and a delete image.
 */
public abstract class ActivityImagesHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvNoItem;

    /**
     * Views are assigned in parameter order, so the subclass's argument order must match this
     * signature exactly.
     */
    protected ActivityImagesHistoryBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ImageView ivBackBtn, ImageView ivDelete, LinearLayout main,
                                           ProgressBar progressBar, RecyclerView recyclerView, TextView titleView, Toolbar toolBar,
                                           TextView tvNoItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackBtn = ivBackBtn;
        this.ivDelete = ivDelete;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolBar = toolBar;
        this.tvNoItem = tvNoItem;
    }

    /**
     * Same as the four-argument overload using the default binding component.
     */
    @NonNull
    public static ActivityImagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. Either way, root can
        // supply layout parameters.
        return ViewDataBinding.<ActivityImagesHistoryBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_images_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no layout parameters come from a container.
        return ViewDataBinding.<ActivityImagesHistoryBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.activity_images_history, null, false, component);
    }

    /**
     * Use this when the view already exists, for example after setContentView with the layout id.
     */
    public static ActivityImagesHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagesHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library choose the binding for this view before the cast.
        return (ActivityImagesHistoryBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.activity_images_history);
    }
}
