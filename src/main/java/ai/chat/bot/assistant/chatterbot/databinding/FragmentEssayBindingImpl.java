/*
 * Builds the essay form's binding. mapBindings walks the inflated tree once and returns a 28-slot
 * array, with the root ScrollView at slot 0 and the 27 id'd views at slots 1 to 27. The private
 * constructor casts each slot to the type the parent's constructor expects. The binding holds no
 * variables or observed fields, so its rebind cycle is only a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under synchronized(this).
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class FragmentEssayBindingImpl extends FragmentEssayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indexes cast in the private constructor; for example,
    // R.id.tv_language is slot 16, is cast to TextView and is stored as tvLanguage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_references, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.iv_flag, 3);
    sViewsWithIds.put(R.id.ivMic, 4);
    sViewsWithIds.put(R.id.ivPaste, 5);
    sViewsWithIds.put(R.id.length_long, 6);
    sViewsWithIds.put(R.id.length_medium, 7);
    sViewsWithIds.put(R.id.length_short, 8);
    sViewsWithIds.put(R.id.no_reference, 9);
    sViewsWithIds.put(R.id.select_language, 10);
    sViewsWithIds.put(R.id.submitBtn, 11);
    sViewsWithIds.put(R.id.tvAddReferences, 12);
    sViewsWithIds.put(R.id.tvBasic, 13);
    sViewsWithIds.put(R.id.tvComparative, 14);
    sViewsWithIds.put(R.id.tvDescriptive, 15);
    sViewsWithIds.put(R.id.tv_language, 16);
    sViewsWithIds.put(R.id.tvLong, 17);
    sViewsWithIds.put(R.id.tvMedium, 18);
    sViewsWithIds.put(R.id.tvNarrative, 19);
    sViewsWithIds.put(R.id.tvNoReference, 20);
    sViewsWithIds.put(R.id.tvPersuasive, 21);
    sViewsWithIds.put(R.id.tvShort, 22);
    sViewsWithIds.put(R.id.typeBasic, 23);
    sViewsWithIds.put(R.id.typeComparative, 24);
    sViewsWithIds.put(R.id.typeDescriptive, 25);
    sViewsWithIds.put(R.id.typeNarrative, 26);
    sViewsWithIds.put(R.id.typePersuasive, 27);
  }

  /**
   * Cast to ScrollView; a root of any other type makes construction throw ClassCastException.
   */
  @NonNull
  private final ScrollView mboundView0;

  public FragmentEssayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is one root slot plus 27 mapped ids; the array must reach the highest slot, 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentEssayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 0x1 marks the binding stale; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction the flag is 0x1, so this returns true until executeBindings sets
      // it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock makes the 64-bit write atomic and visible to hasPendingBindings on other threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
