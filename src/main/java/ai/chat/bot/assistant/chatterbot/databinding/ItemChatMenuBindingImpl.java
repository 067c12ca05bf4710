/*
 * Implements the item_chat_menu binding by finding its eight id-bearing views in one tree walk and
 * handing them to the abstract parent. A static table maps view ids to slots 1 to 8, and
 * mapBindings fills a 9-slot array whose slot 0 is the root. The layout has no variables and no
 * observable fields, so the dirty flag only signals whether a rebind is pending: the constructor's
 * invalidateAll raises it and executeBindings clears it.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemChatMenuBindingImpl extends ItemChatMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot is unique and below 9, and slot 0 stays free for the root.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.aiChatVoice, 2);
        sViewsWithIds.put(R.id.aiChatVoiceSwitch, 3);
        sViewsWithIds.put(R.id.voiceRate, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.chatHistory, 6);
        sViewsWithIds.put(R.id.shareChat, 7);
        sViewsWithIds.put(R.id.deleteChat, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemChatMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the eight mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: aiChatVoice from slot 2 comes
        // first, and closeBtn from slot 1 is fourth. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (AppCompatSeekBar) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L is the only flag, because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps the check consistent with writes made in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observable, a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating; clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
