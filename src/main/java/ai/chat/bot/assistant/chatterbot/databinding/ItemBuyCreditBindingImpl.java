/*
 * Implements the item_buy_credit binding by finding all sixteen id-bearing views in one walk of
 * the view tree and passing them to the abstract parent. A static table assigns each view id a
 * slot. mapBindings fills an array of 17 slots, with slot 0 used for the root, and the private
 * constructor casts each slot to its field type. The layout declares no variables and no
 * observable fields, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemBuyCreditBindingImpl extends ItemBuyCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the array size given to mapBindings; slot 0 is
        // left out of this table because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.creditBtn, 2);
        sViewsWithIds.put(R.id.tvCredits, 3);
        sViewsWithIds.put(R.id.cardView1, 4);
        sViewsWithIds.put(R.id.adsCredit, 5);
        sViewsWithIds.put(R.id.ivCheckedAd, 6);
        sViewsWithIds.put(R.id.reviewCredit, 7);
        sViewsWithIds.put(R.id.ivCheckedReview, 8);
        sViewsWithIds.put(R.id.credit50, 9);
        sViewsWithIds.put(R.id.tv50CrPrice, 10);
        sViewsWithIds.put(R.id.ivChecked50, 11);
        sViewsWithIds.put(R.id.credit500, 12);
        sViewsWithIds.put(R.id.tv500CrPrice, 13);
        sViewsWithIds.put(R.id.ivChecked500, 14);
        sViewsWithIds.put(R.id.layoutBtn, 15);
        sViewsWithIds.put(R.id.tvContinue, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemBuyCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the 16 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBuyCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // adsCredit sits in slot 5 but is the first view argument, and closeBtn from slot 1 is the
        // third. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view, so
        // that the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, because with no variables there is nothing
                // else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to track, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
