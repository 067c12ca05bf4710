/*
 * Concrete binding for the fragment_email layout. It resolves every view once and declares no
 * variables, so rebinding only clears a dirty flag. The static map gives each view id a slot in
 * the bindings array, and mapBindings fills that array from the inflated tree. The private
 * constructor passes the entries to the abstract parent in its alphabetical parameter order and
 * keeps slot 0, the root, for itself. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the binding's lock.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 50; slot 0 is never mapped, since it holds
        // the root, as the constructor's use of bindings[0] shows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tabLayout, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.inputLayout, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.etInput, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivScan, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivPaste, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivMic, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.customPrefLayout, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.etInputCustomPref, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.replyFilters, 9);
        // Each tone option is directly followed by its label, for example tone_interested at 10
        // and tvInterested at 11; the length and emoji entries follow the same pattern.
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_interested, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvInterested, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_considering, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvConsidering, 13);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_declining, 14);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvDeclining, 15);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.select_language, 16);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.iv_flag, 17);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tv_language, 18);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_short, 19);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvShort, 20);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_medium, 21);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvMedium, 22);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_long, 23);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvLong, 24);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_formal, 25);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvFormal, 26);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_friendly, 27);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvFriendly, 28);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_brutal, 29);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvBrutal, 30);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_joyful, 31);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvJoyful, 32);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_loving, 33);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvLoving, 34);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_exciting, 35);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvExciting, 36);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_surprised, 37);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvSurprised, 38);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_informative, 39);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvInformative, 40);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tone_expert, 41);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvExpert, 42);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.with_emoji, 43);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvWithEmoji, 44);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.no_emoji, 45);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvNoEmoji, 46);
        // The submit group takes the last four slots, 47 to 50.
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.submitBtn, 47);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvSubmit, 48);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitIcon, 49);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitLock, 50);
    }
    /**
     * The root layout, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots: the 50 mapped ids plus slot 0 for the root; a smaller count would leave no
        // room for index 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order, so the indices
        // jump: customPrefLayout takes bindings[7] and etInput takes bindings[3]. A wrong index
        // either throws ClassCastException on the cast or, between two views of the same type,
        // quietly binds the wrong view.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, which is
        // what lets DataBindingUtil.getBinding return this binding for the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty last, after every field is set, since the rebind it requests
        // reads the binding's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library; until it runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs this read with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value dropped, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the parent is 0),
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means no pending work; nothing else happens here because no view depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
