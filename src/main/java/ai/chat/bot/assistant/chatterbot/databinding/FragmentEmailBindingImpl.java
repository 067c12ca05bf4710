package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the 50
     * entries give 51 slots. Slots follow the order ids are put here, not field names.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296971, 1);
        sViewsWithIds.put(2131296622, 2);
        sViewsWithIds.put(2131296542, 3);
        sViewsWithIds.put(2131296652, 4);
        sViewsWithIds.put(2131296650, 5);
        sViewsWithIds.put(2131296648, 6);
        sViewsWithIds.put(2131296483, 7);
        sViewsWithIds.put(2131296543, 8);
        sViewsWithIds.put(2131296873, 9);
        sViewsWithIds.put(2131297022, 10);
        sViewsWithIds.put(2131297081, 11);
        sViewsWithIds.put(2131297015, 12);
        sViewsWithIds.put(2131297060, 13);
        sViewsWithIds.put(2131297016, 14);
        sViewsWithIds.put(2131297065, 15);
        sViewsWithIds.put(2131296913, 16);
        sViewsWithIds.put(2131296663, 17);
        sViewsWithIds.put(2131297126, 18);
        sViewsWithIds.put(2131296691, 19);
        sViewsWithIds.put(2131297106, 20);
        sViewsWithIds.put(2131296690, 21);
        sViewsWithIds.put(2131297090, 22);
        sViewsWithIds.put(2131296689, 23);
        sViewsWithIds.put(2131297087, 24);
        sViewsWithIds.put(2131297019, 25);
        sViewsWithIds.put(2131297075, 26);
        sViewsWithIds.put(2131297020, 27);
        sViewsWithIds.put(2131297076, 28);
        sViewsWithIds.put(2131297014, 29);
        sViewsWithIds.put(2131297055, 30);
        sViewsWithIds.put(2131297023, 31);
        sViewsWithIds.put(2131297082, 32);
        sViewsWithIds.put(2131297024, 33);
        sViewsWithIds.put(2131297088, 34);
        sViewsWithIds.put(2131297017, 35);
        sViewsWithIds.put(2131297069, 36);
        sViewsWithIds.put(2131297025, 37);
        sViewsWithIds.put(2131297109, 38);
        sViewsWithIds.put(2131297021, 39);
        sViewsWithIds.put(2131297079, 40);
        sViewsWithIds.put(2131297018, 41);
        sViewsWithIds.put(2131297070, 42);
        sViewsWithIds.put(2131297163, 43);
        sViewsWithIds.put(2131297122, 44);
        sViewsWithIds.put(2131296789, 45);
        sViewsWithIds.put(2131297095, 46);
        sViewsWithIds.put(2131296968, 47);
        sViewsWithIds.put(2131297108, 48);
        sViewsWithIds.put(2131296658, 49);
        sViewsWithIds.put(2131296659, 50);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the number of ids in sViewsWithIds. A smaller count
        // leaves mapBindings writing past the array, and a larger one leaves trailing slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order but take slots from
        // sViewsWithIds. For example, customPrefLayout comes first yet reads bindings[7], because
        // its id was put with value 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carried for mapping, after mapBindings has already used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Schedules the first executeBindings, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only zero versus non-zero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used when they are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id reports success and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
