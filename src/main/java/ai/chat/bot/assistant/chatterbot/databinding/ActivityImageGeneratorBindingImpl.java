/*
 * Concrete binding for the image generator screen: it finds the layout's views once, at
 * construction, and passes them to the abstract parent. After that it only tracks a single dirty
 * flag. The static table maps view ids to slots in the array that mapBindings builds, and the
 * private constructor casts each slot to its widget type and wraps the banner view. The layout
 * binds no variables or observable fields, so setting variables, field changes and executeBindings
 * do no view work; a rebind only clears the flag.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityImageGeneratorBindingImpl extends ActivityImageGeneratorBinding  {

    /**
     * With no included-layout table, mapBindings leaves slot 1 as a plain view, and the
     * constructor wraps it with BannerViewBinding.bind itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.etInput maps to 8, so
     * the constructor casts bindings[8] to EditText for etInput. Slot 0 (the root) and slot 1 (the
     * banner) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.toolBar, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivBackBtn, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.titleView, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivHistory, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivShareApp, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.inputLayout, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.etInput, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.submitBtn, 9);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitIcon, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitLock, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.recyclerView, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.progressBar, 13);
    }
    // included banner layout, null when the view is absent
    @Nullable
    private final BannerViewBinding mboundView1;
    /**
     * Starts at -1 with all bits set. invalidateAll sets it to 1 and executeBindings clears it to
     * 0, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0, the banner at 1, and twelve id-mapped views at 2
        // through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityImageGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast must match the
        // widget type in the layout, otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag on the root view before setRootTag stores this binding there, so later
        // lookups on that view find this instance.
        this.main.setTag(null);
        this.mboundView1 = bindings[1] != null ? BannerViewBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock and the ones in hasPendingBindings and executeBindings use the same monitor,
        // so the flag is always read and written under one lock.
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

    /**
     * Reports any variable id as set without storing or applying the value.
     */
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
