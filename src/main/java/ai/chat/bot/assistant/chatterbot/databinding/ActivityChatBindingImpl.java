/*
 * Concrete binding for activity_chat. The static block maps 36 view ids to slots 1 through 36.
 * mapBindings walks the inflated tree and fills a 37-slot array, keeping slot 0 for the root. The
 * constructor then casts each slot to its view type and hands it to the parent class. No variables
 * or observable fields are bound, so the rebind cycle tracks a single dirty bit, and
 * executeBindings clears it without touching any view.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are recorded. bannerLayoutView is therefore found as an ordinary id
        // in slot 1 and wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.bannerLayoutView, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.mainLayout, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.toolBar, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivBackBtn, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.titleView, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.spinner, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvTyping, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.rightBtn, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.upgradeBtn, 9);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivMenu, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSoundOff, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.recyclerView, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.chatFooter, 13);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutInputContainer, 14);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutEtContainer, 15);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.iv_mic, 16);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.et_message, 17);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivScan, 18);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.btnUi, 19);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.btnSend, 20);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.btnStop, 21);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.btnRegenerate, 22);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.layoutPremium, 23);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvLeftMsgs, 24);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvUpgrade, 25);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.voiceLayout, 26);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.closeVoiceLayout, 27);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.inputLanguage, 28);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.iv_flag, 29);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tv_language, 30);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.animationView, 31);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.micLayout, 32);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.stopLayout, 33);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.listeningLayout, 34);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivStopListening, 35);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.loadingProgress, 36);
    }
    /**
     * The root RelativeLayout has no entry in the id map; it fills slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are the 36 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, the first argument, animationView, is slot 31, because the id map puts
        // animationView at 31.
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
        // The root must be a RelativeLayout, or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. This replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With no observable fields no case can match, and returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view changes, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
