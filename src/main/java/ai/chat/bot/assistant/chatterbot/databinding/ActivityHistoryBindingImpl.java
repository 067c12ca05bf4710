/*
 * Concrete binding for activity_history. The static block maps 8 view ids to slots 1 through 8.
 * mapBindings fills a 9-slot array with the root in slot 0, and the constructor casts each slot to
 * its view type for the parent class. No variables are bound, so the rebind cycle only sets and
 * clears one dirty bit.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so every view is found through the id map alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.toolBar, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivBackBtn, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.titleView, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.upgradeBtn, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivDelete, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvNoItem, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.recyclerView, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.progressBar, 8);
    }
    /**
     * The root LinearLayout has no id entry; it fills slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the 8 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not the slots. For example, ivBackBtn comes
        // first but sits in slot 2, and toolBar is slot 1 but comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value, since no expressions exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no case matches and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
