/*
 * Creates the concrete binding for FragmentTopicsBinding. ViewDataBinding walks the inflated tree
 * into a 23-slot array using sViewsWithIds. The constructor then casts each slot, including the
 * root in slot 0, to its view type and passes all 23 to the parent. The layout has no variables,
 * so mDirtyFlags goes from set in invalidateAll to cleared in executeBindings, with no views
 * updated in between.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import ai.chat.bot.assistant.chatterbot.R;

public class FragmentTopicsBindingImpl extends FragmentTopicsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 22; for example, R.id.spin_kit maps to 16, so bindings[16] is cast to
   * SpinKitView.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ai_image_generator, 1);
    sViewsWithIds.put(R.id.ai_translator, 2);
    sViewsWithIds.put(R.id.ai_writer, 3);
    sViewsWithIds.put(R.id.btnMic, 4);
    sViewsWithIds.put(R.id.chatFooter, 5);
    sViewsWithIds.put(R.id.creditProgress, 6);
    sViewsWithIds.put(R.id.et_message, 7);
    sViewsWithIds.put(R.id.ivScan, 8);
    sViewsWithIds.put(R.id.layoutEtContainer, 9);
    sViewsWithIds.put(R.id.layoutInputContainer, 10);
    sViewsWithIds.put(R.id.linkAsk, 11);
    sViewsWithIds.put(R.id.mainView, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.recyclerViewList, 14);
    sViewsWithIds.put(R.id.recyclerViewTopics, 15);
    sViewsWithIds.put(R.id.spin_kit, 16);
    sViewsWithIds.put(R.id.tvAiTranslator, 17);
    sViewsWithIds.put(R.id.tvAiWriter, 18);
    sViewsWithIds.put(R.id.tvLinkAsk, 19);
    sViewsWithIds.put(R.id.tvUploadAsk, 20);
    sViewsWithIds.put(R.id.upgradeBtn, 21);
    sViewsWithIds.put(R.id.upload_ask, 22);
  }

  public FragmentTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the 22 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentTopicsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root, bindings[0], is passed to the parent as a LinearLayout in the twelfth view
    // position, between slots 11 and 12, so this class keeps no private root field. The argument
    // order must match the parent's constructor exactly.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CardView) bindings[2]
        , (CardView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (CardView) bindings[11]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[12]
        , (ProgressBar) bindings[13]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[15]
        , (SpinKitView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[21]
        , (CardView) bindings[22]
        );
    // Clears the tag on the parent's main view before setRootTag ties this binding to the root.
    this.main.setTag(null);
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

  /**
   * The argument is ignored and true is returned for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered with a local field count of 0.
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
