/*
 * Concrete binding for item_history_view that declares no variables or observable fields, so its
 * rebind cycle only sets and clears a dirty flag. The constructor asks ViewDataBinding.mapBindings
 * to gather five views into an array, with the root in slot 0 and the ids in sViewsWithIds in
 * slots 1 to 4. It then forwards them to the parent in that class's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

public class ItemHistoryViewBindingImpl extends ItemHistoryViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number stored for each id is its slot in the bindings array, so changing one must be
    // matched by the cast index in the private constructor.
    sViewsWithIds.put(R.id.tvQuestion, 1);
    sViewsWithIds.put(R.id.ivMore, 2);
    sViewsWithIds.put(R.id.tvAnswer, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }

  public ItemHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: tvQuestion sits in slot 1 but is the fourth view
    // argument, and ivMore in slot 2 is the second.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.itemView.setTag(null);
    // Stores this binding on the root view so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind; one bit is enough because nothing else is
        // tracked.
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
      // This layout has no variable ids, so every id returns true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
