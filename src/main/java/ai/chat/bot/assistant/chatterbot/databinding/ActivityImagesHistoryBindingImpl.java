/*
 * Concrete binding for the image history screen that resolves its views once and then only tracks
 * a dirty flag. mapBindings fills a nine-slot array guided by the id table, and the private
 * constructor casts each slot into the parent's fields and wraps the banner view. The layout has
 * no variables or observable fields, so a rebind does nothing beyond clearing the flag.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityImagesHistoryBindingImpl extends ActivityImagesHistoryBinding  {

    /**
     * No included-layout table, so slot 1 stays a plain view that the constructor wraps as a
     * BannerViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. For example, R.id.tvNoItem maps to 6, so bindings[6] becomes
     * the tvNoItem TextView. Slots 0 and 1 are the root and the banner.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.toolBar, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivBackBtn, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.titleView, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivDelete, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvNoItem, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.recyclerView, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.progressBar, 8);
    }
    // included banner layout, null when the view is absent
    @Nullable
    private final BannerViewBinding mboundView1;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityImagesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the banner at 1, and seven id-mapped views at 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImagesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. A layout widget whose type differs
        // from its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the root's tag before setRootTag records this binding on the root view.
        this.main.setTag(null);
        this.mboundView1 = bindings[1] != null ? BannerViewBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Requests the first rebind, so pending bindings stay true until executeBindings clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
