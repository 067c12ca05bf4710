/*
 * Concrete binding for the AI writer layout. The layout declares no variables, so its bind cycle
 * only toggles a dirty flag. The constructor resolves views through mapBindings, hands them to the
 * parent in the parent's parameter order, then marks the binding dirty; executeBindings later
 * clears the flag.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiWriterBindingImpl extends FragmentAiWriterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is passed
        // on as mainView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tabLayout, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.viewPager, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.progressBar, 3);
    }

    public FragmentAiWriterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, lowering it to 0x1
        // until the first executeBindings.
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
        // No variables exist, so every id is reported as set and the value is ignored.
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
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
