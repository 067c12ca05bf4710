/*
 * Concrete binding for the story form layout that carries no variables, only view references. At
 * construction, mapBindings walks the inflated tree once and fills a 52-slot array, using the
 * static id table for slots 1 to 51. The private constructor passes those slots, cast to their
 * widget types, to the abstract parent in its alphabetical parameter order, and keeps slot 0 as
 * the root container. A single dirty-flag word guarded by the instance lock is the only mutable
 * state: invalidateAll raises it and asks for a rebind, and executeBindings lowers it without
 * writing to any view.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentStoryBindingImpl extends FragmentStoryBinding  {

    /**
     * Null, so mapBindings finds every view through sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot that the constructor reads back by number, such as
        // length_short at 8 and its label tvShort at 9. Changing a number here without changing
        // the matching bindings[...] index below hands the wrong view to a field, or fails the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.inputLayout, 1);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.etInput, 2);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivPaste, 3);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivMic, 4);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.select_language, 5);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.iv_flag, 6);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tv_language, 7);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_short, 8);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvShort, 9);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_medium, 10);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvMedium, 11);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.length_long, 12);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvLong, 13);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.standard_creativity, 14);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvStandard, 15);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.complex_creativity, 16);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvComplex, 17);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.creative_creativity, 18);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvCreative, 19);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.adventure_genre, 20);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvAdventure, 21);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.fantasy_genre, 22);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvFantasy, 23);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.fiction_genre, 24);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvFiction, 25);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.mystery_genre, 26);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvMystery, 27);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.fairy_tale_genre, 28);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvFairyTale, 29);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.action_genre, 30);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvAction, 31);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.comedy_genre, 32);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvComedy, 33);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.horror_genre, 34);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvHorror, 35);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.character_based_style, 36);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvCharacterBased, 37);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.descriptive_style, 38);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvDescriptive, 39);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.dialogue_driven_style, 40);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvDialogDriven, 41);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.magical_style, 42);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvMagical, 43);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.gothic_style, 44);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvGothic, 45);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.narrative_style, 46);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvNarrative, 47);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.submitBtn, 48);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.tvSubmit, 49);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitIcon, 50);
        sViewsWithIds.put(ai.chat.bot.assistant.chatterbot.R.id.ivSubmitLock, 51);
    }
    /**
     * The root view from slot 0, which has no id in the table and no field in the parent; here it
     * is used only for the tag reset in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length: slot 0 plus the 51 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must line up with the parent's parameter list. For example, the first
        // parameter, actionGenre, takes bindings[30] because R.id.action_genre was given slot 30,
        // and the ninth, etInput, takes bindings[2]. If a cast disagrees with the widget type in
        // the layout, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[40]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[50]
            , (ImageView) bindings[51]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[48]
            , (TextView) bindings[31]
            , (TextView) bindings[21]
            , (TextView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[39]
            , (TextView) bindings[41]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[45]
            , (TextView) bindings[35]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[43]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[47]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[49]
        );
        // The cast succeeds only if the layout's top-level element is a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's tag to null before this binding is attached to the root.
        this.mboundView0.setTag(null);
        // Lets a later lookup from the root view return this binding instance.
        setRootTag(root);
        // Field initializers run after super(...) returns, so the all-ones default is already in
        // place here; this call narrows it to bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set, because there are no variables or observables that would need
        // separate bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both the all-ones start value and 0x1 report
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and value but keeps nothing, because no variable exists to
            // receive it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind: with a local field count of 0, no observable field is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding step; after it,
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
