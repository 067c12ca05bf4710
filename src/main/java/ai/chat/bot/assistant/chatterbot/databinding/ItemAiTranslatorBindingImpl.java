/*
 * Binds item_ai_translator by collecting its root and nine id-tagged children in one pass over the
 * tree, then casting them in slot order into the parent's fields. A dirty-flag word, guarded by
 * the binding's own lock, records pending rebinds. The constructor invalidates once so that a
 * rebind is scheduled, and executeBindings just clears the flag because the layout has no data
 * expressions.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemAiTranslatorBindingImpl extends ItemAiTranslatorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id one slot from 1 to 9, leaving 0 for the root. The ids iv_flag, select_language
   * and tv_language use snake_case, while their fields use camelCase.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeBtn, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.inputLayout, 3);
    sViewsWithIds.put(R.id.iv_flag, 4);
    sViewsWithIds.put(R.id.select_language, 5);
    sViewsWithIds.put(R.id.submitBtn, 6);
    sViewsWithIds.put(R.id.tv_language, 7);
    sViewsWithIds.put(R.id.tvPaste, 8);
    sViewsWithIds.put(R.id.tvScan, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemAiTranslatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemAiTranslatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (EditText) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the layout left on the root, now that the views are resolved.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag write visible to hasPendingBindings and executeBindings on other
    // threads.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
