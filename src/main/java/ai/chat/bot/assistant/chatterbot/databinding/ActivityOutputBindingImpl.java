/*
 * Wires the output screen's views into its binding. mapBindings scans the tree once, storing the
 * root at slot 0 and the sixteen id'd views at slots 1 to 16 as listed in sViewsWithIds. The
 * private constructor then casts each slot to the field type the parent expects. A long dirty
 * flag, read and written only inside synchronized(this), records whether a rebind is pending.
 * There are no variables or observed fields, so executeBindings does nothing beyond clearing that
 * flag.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razzaghimahdi78.dotsloading.linear.LoadingBiggy;

import ai.chat.bot.assistant.chatterbot.R;

public class ActivityOutputBindingImpl extends ActivityOutputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must agree with the indexes cast in the private constructor; for example,
   * R.id.typing_anim is slot 15 and is cast to LoadingBiggy.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackBtn, 1);
    sViewsWithIds.put(R.id.ivCopy, 2);
    sViewsWithIds.put(R.id.ivFlagged, 3);
    sViewsWithIds.put(R.id.ivShare, 4);
    sViewsWithIds.put(R.id.ivSound, 5);
    sViewsWithIds.put(R.id.ivSoundOff, 6);
    sViewsWithIds.put(R.id.layoutHeader, 7);
    sViewsWithIds.put(R.id.output_view, 8);
    sViewsWithIds.put(R.id.regenerateBtn, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.stopBtn, 11);
    sViewsWithIds.put(R.id.tvMesssage, 12);
    sViewsWithIds.put(R.id.tvQuestion, 13);
    sViewsWithIds.put(R.id.tvTime, 14);
    sViewsWithIds.put(R.id.typing_anim, 15);
    sViewsWithIds.put(R.id.upgradeBtn, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOutputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size: one root slot plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityOutputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (ScrollView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (LoadingBiggy) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // bindings[0] is the root view; its tag is cleared so the plain view tag is left free, and
    // setRootTag then records this binding on the root.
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
