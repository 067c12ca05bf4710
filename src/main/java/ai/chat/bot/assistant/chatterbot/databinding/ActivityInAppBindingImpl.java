/*
 * Binds the layout's root LinearLayout and its 18 views with ids, looking each one up once and
 * passing it to ActivityInAppBinding's constructor. There are no variables or observed fields, so
 * a binding pass only clears the dirty flag; invalidateAll sets the flag and requestRebind
 * schedules that pass.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ActivityInAppBindingImpl extends ActivityInAppBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.ivCheckViewMonthly, 1);
    sViewsWithIds.put(R.id.ivCheckViewWeekly, 2);
    sViewsWithIds.put(R.id.ivCheckViewYearly, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.ivIcon, 5);
    sViewsWithIds.put(R.id.layoutBtn, 6);
    sViewsWithIds.put(R.id.layoutMonthly, 7);
    sViewsWithIds.put(R.id.layoutWeekly, 8);
    sViewsWithIds.put(R.id.layoutYearly, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.rateUs, 11);
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.tvContinue, 13);
    sViewsWithIds.put(R.id.tvMonthlyPrice, 14);
    sViewsWithIds.put(R.id.tvPolicy, 15);
    sViewsWithIds.put(R.id.tvWeeklyPrice, 16);
    sViewsWithIds.put(R.id.tvYearlyPrice, 17);
    sViewsWithIds.put(R.id.upgradeNowbtn, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityInAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots are the 18 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityInAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow slot numbers, so each id's slot and the superclass parameter order must agree;
    // 0 means no observed fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (ProgressBar) bindings[10]
        , (TextView) bindings[11]
        , (ScrollView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[18]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears any tag the root had, then setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass is scheduled.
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
    // No variable is stored; any id gives true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the pass only clears the flags, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
