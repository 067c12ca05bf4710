/*
 * Concrete binding for item_upload_ask. The constructor maps the hierarchy into 17 slots by view
 * id, hands slots 1 to 16 to the base class in its parameter order and keeps slot 0 as the root
 * LinearLayout. There are no variables or observed fields, so after invalidateAll the only rebind
 * work is zeroing the dirty flag.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemUploadAskBindingImpl extends ItemUploadAskBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the base constructor's parameter order, not the id spelling. For example,
    // R.id.iv_flag maps to 4 and is cast to the ivFlag ImageView, and tv_language maps to 13 and
    // becomes tvLanguage.
    sViewsWithIds.put(R.id.attachFile, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.etInputQuestion, 3);
    sViewsWithIds.put(R.id.iv_flag, 4);
    sViewsWithIds.put(R.id.length_large, 5);
    sViewsWithIds.put(R.id.length_medium, 6);
    sViewsWithIds.put(R.id.length_short, 7);
    sViewsWithIds.put(R.id.outputLength, 8);
    sViewsWithIds.put(R.id.select_language, 9);
    sViewsWithIds.put(R.id.spinner, 10);
    sViewsWithIds.put(R.id.submitBtn, 11);
    sViewsWithIds.put(R.id.tvDesc, 12);
    sViewsWithIds.put(R.id.tv_language, 13);
    sViewsWithIds.put(R.id.tvLong, 14);
    sViewsWithIds.put(R.id.tvMedium, 15);
    sViewsWithIds.put(R.id.tvShort, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemUploadAskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one slot for the root plus the sixteen ids registered above; a new id needs this count
    // raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemUploadAskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must agree with the widget type in the layout; a mismatch fails with
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (Spinner) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then attaches this binding to the
    // root view.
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
    // Reports true for every id without storing anything.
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
