/*
 * Concrete binding for the activity_in_app22 layout: it resolves all views once in the constructor
 * and afterwards only keeps a dirty flag. mapBindings fills a seventeen-slot array using the id
 * table. The private constructor casts slots 1 through 16 into the parent's fields and keeps slot
 * 0, the root, privately. Nothing is bound by expression, so variables, field changes and rebinds
 * have no effect on the views.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityInApp22BindingImpl extends ActivityInApp22Binding  {

    /**
     * No included layouts, so every slot comes from the root or the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 16. For example, R.id.tvPolicy maps to 15, so bindings[15]
     * becomes tvPolicy, and R.id.progressBar maps to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.scrollView, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivClose, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutWeekly, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivCheckViewWeekly, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvWeeklyPrice, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutMonthly, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivCheckViewMonthly, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvMonthlyPrice, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutYearly, 9);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivCheckViewYearly, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvYearlyPrice, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutBtn, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.upgradeNowbtn, 13);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvContinue, 14);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvPolicy, 15);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.progressBar, 16);
    }
    /**
     * The root view in slot 0. The parent class has no field for it, so it is held here only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and executeBindings sets it to
     * 0.
     */
    private  long mDirtyFlags = -1L;

    public ActivityInApp22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and sixteen id-mapped views at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInApp22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The casts must match the layout's
        // widget types, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so later lookups on
        // the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until executeBindings resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares one monitor with hasPendingBindings and executeBindings, so the flag is never
        // read mid-update.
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
