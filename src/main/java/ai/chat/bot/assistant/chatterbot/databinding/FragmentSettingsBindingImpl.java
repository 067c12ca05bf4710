/*
 * Binds the settings screen layout to typed view fields, with no data variables or observable
 * expressions. The static table gives each view id a slot in a 28-entry array. The library's
 * mapBindings walks the inflated tree once to fill that array. The private constructor then passes
 * the slots, cast to their widget types, to the superclass in its parameter order. After
 * construction the only state is a dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Null, so mapBindings resolves every view through the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27 in layout order and slot 0 is left out of the table, so
        // the array size of 28 passed below covers slots 0 through 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutUpgradeBtn, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvUpgradeTitle, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvUpgradeMsg, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.upgradeBtn, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.creditProgress, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.cardView1, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvUpgradeTitle2, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.cancelSubsLayout, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.language, 9);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tv_language, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivLockTheme, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.darkModeSwitch, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.apiKey, 13);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.aiChatVoice, 14);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.aiChatVoiceSwitch, 15);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.voiceRate, 16);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.seekBar, 17);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.temperature, 18);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvTemperature, 19);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivTemperatureHelp, 20);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivLock, 21);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.deleteHistory, 22);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.shareApp, 23);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.feedback, 24);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.policy, 25);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.termsOfUse, 26);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.help, 27);
    }

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The filled array is needed as a super argument, so mapBindings is evaluated inline in
        // this(...) before either constructor body runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. For example,
        // the seventh argument is the SwitchCompat from slot 12, which the table gave to
        // R.id.darkModeSwitch. If a widget type in the layout disagrees with its cast, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (SwitchCompat) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (ProgressBar) bindings[5]
            , (SwitchCompat) bindings[12]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[25]
            , (AppCompatSeekBar) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
        );
        // Resets the tag of the inherited mainView field to null before this binding is stored on
        // the root.
        this.mainView.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Java runs the field initializer once super(...) returns, so the all-ones start value is
        // already set here; this call narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used, because the layout has no variables; the lock pairs with the read in
        // hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts, so this reports true from construction or invalidateAll until
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and value and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change ever
        // leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so running the bindings just marks
            // the pending work as done.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
