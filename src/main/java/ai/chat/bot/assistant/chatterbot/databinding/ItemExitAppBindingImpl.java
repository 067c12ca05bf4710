/*
 * Implements the item_exit_app binding by finding its five id-bearing views in one walk of the
 * view tree and passing them to the abstract parent. A static table assigns slots 1 to 5, and
 * mapBindings fills a 6-slot array with the root in slot 0. The layout declares no variables or
 * observable fields, so the dirty flag only marks whether a rebind is pending: it is set in
 * invalidateAll and cleared in executeBindings.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemExitAppBindingImpl extends ItemExitAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must be unique and below 6, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.nativeAdLayout, 2);
        sViewsWithIds.put(R.id.nativeAdView, 3);
        sViewsWithIds.put(R.id.shimmer_container_native, 4);
        sViewsWithIds.put(R.id.exitApp, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the five mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: exitApp from slot 5 is passed second,
        // before nativeAdLayout from slot 2. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read stays consistent with the locked writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is all that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
