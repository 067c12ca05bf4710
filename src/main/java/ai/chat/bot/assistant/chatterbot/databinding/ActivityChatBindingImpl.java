package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills ActivityChatBinding from the inflated view tree. The layout declares no variables or
 * expressions, so a binding pass only clears dirty state.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these use
        // slots 1 to 36.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296386, 1);
        sViewsWithIds.put(2131296709, 2);
        sViewsWithIds.put(2131297026, 3);
        sViewsWithIds.put(2131296630, 4);
        sViewsWithIds.put(2131297011, 5);
        sViewsWithIds.put(2131296944, 6);
        sViewsWithIds.put(2131297115, 7);
        sViewsWithIds.put(2131296881, 8);
        sViewsWithIds.put(2131297140, 9);
        sViewsWithIds.put(2131296647, 10);
        sViewsWithIds.put(2131296656, 11);
        sViewsWithIds.put(2131296867, 12);
        sViewsWithIds.put(2131296436, 13);
        sViewsWithIds.put(2131296677, 14);
        sViewsWithIds.put(2131296674, 15);
        sViewsWithIds.put(2131296665, 16);
        sViewsWithIds.put(2131296547, 17);
        sViewsWithIds.put(2131296652, 18);
        sViewsWithIds.put(2131296413, 19);
        sViewsWithIds.put(2131296411, 20);
        sViewsWithIds.put(2131296412, 21);
        sViewsWithIds.put(2131296410, 22);
        sViewsWithIds.put(2131296680, 23);
        sViewsWithIds.put(2131297083, 24);
        sViewsWithIds.put(2131297116, 25);
        sViewsWithIds.put(2131297156, 26);
        sViewsWithIds.put(2131296449, 27);
        sViewsWithIds.put(2131296621, 28);
        sViewsWithIds.put(2131296663, 29);
        sViewsWithIds.put(2131297126, 30);
        sViewsWithIds.put(2131296372, 31);
        sViewsWithIds.put(2131296737, 32);
        sViewsWithIds.put(2131296965, 33);
        sViewsWithIds.put(2131296702, 34);
        sViewsWithIds.put(2131296657, 35);
        sViewsWithIds.put(2131296704, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the largest slot: 36 + 1 = 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActivityChatBinding, not slot order. For example,
        // animationView comes from slot 31 and bannerLayoutView from slot 1.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (bindings[1] != null) ? BannerViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is only needed during mapping. It is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything changed".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so this reports pending work until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
