/*
 * Resolves the nineteen child views of item_link_ask and hands them to the parent constructor in
 * slot order. These cover the link and question inputs, language selection, the short, medium and
 * long output-length options, a spinner and a submit control. The root LinearLayout is kept in its
 * own field. One dirty bit tracks pending work: the constructor sets it and requests a rebind, and
 * executeBindings clears it without touching any view, since nothing in the layout is bound to
 * data.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemLinkAskBindingImpl extends ItemLinkAskBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 19 in this table must match the casts below; for example, spinner is slot 13 and is
   * cast to Spinner.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeBtn, 1);
    sViewsWithIds.put(R.id.etInputLink, 2);
    sViewsWithIds.put(R.id.etInputQuestion, 3);
    sViewsWithIds.put(R.id.iv_flag, 4);
    sViewsWithIds.put(R.id.ivPaste, 5);
    sViewsWithIds.put(R.id.ivSubmitIcon, 6);
    sViewsWithIds.put(R.id.ivSubmitLock, 7);
    sViewsWithIds.put(R.id.length_large, 8);
    sViewsWithIds.put(R.id.length_medium, 9);
    sViewsWithIds.put(R.id.length_short, 10);
    sViewsWithIds.put(R.id.outputLength, 11);
    sViewsWithIds.put(R.id.select_language, 12);
    sViewsWithIds.put(R.id.spinner, 13);
    sViewsWithIds.put(R.id.submitBtn, 14);
    sViewsWithIds.put(R.id.tv_language, 15);
    sViewsWithIds.put(R.id.tvLong, 16);
    sViewsWithIds.put(R.id.tvMedium, 17);
    sViewsWithIds.put(R.id.tvShort, 18);
    sViewsWithIds.put(R.id.tvSubmit, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemLinkAskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 20 covers the root at slot 0 plus the nineteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemLinkAskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts show the expected classes: submitBtn at slot 14 must be a RelativeLayout here, not
    // a TextView, and the length options at slots 8 to 10 must be LinearLayouts. Any mismatch
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (Spinner) bindings[13]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction or invalidateAll until executeBindings clears the flag.
   */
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

  /**
   * Runs once per requested rebind.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
