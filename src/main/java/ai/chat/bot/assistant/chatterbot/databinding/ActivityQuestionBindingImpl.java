/*
 * Creates the question screen's binding. mapBindings fills a six-slot array from the inflated
 * tree, with the root LinearLayout at slot 0 and the five id'd views at the slots sViewsWithIds
 * gives them. The private constructor casts slots 1 to 5 into the parent's fields. A synchronized
 * dirty flag tracks pending rebinds; with no variables or observed fields, executing bindings only
 * clears it.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ai.chat.bot.assistant.chatterbot.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.native_banner_ad_container maps to slot 3, which the constructor casts to
    // FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonQuestionNext, 1);
    sViewsWithIds.put(R.id.nativeAdView, 2);
    sViewsWithIds.put(R.id.native_banner_ad_container, 3);
    sViewsWithIds.put(R.id.nativeLayout, 4);
    sViewsWithIds.put(R.id.shimmer_container_native, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is one root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (ShimmerFrameLayout) bindings[4]
        , (ShimmerFrameLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after every field is assigned, so the rebind it requests finds a
    // fully built binding.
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
