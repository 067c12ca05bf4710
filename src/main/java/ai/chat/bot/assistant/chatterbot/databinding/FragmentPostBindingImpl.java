/*
 * Creates the fragment_post binding by having ViewDataBinding walk the inflated tree into a
 * 34-slot array. It then casts each slot to its view type and passes slots 1 to 33 to the parent
 * in field order. The root ScrollView sits in slot 0 and is kept privately. The layout declares no
 * variables or expressions, so the binding cycle reduces to setting mDirtyFlags in invalidateAll
 * and clearing it in executeBindings.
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

public class FragmentPostBindingImpl extends FragmentPostBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot; for example, R.id.etInput maps to 4, so bindings[4] is
   * cast to EditText and becomes the parent's etInput field.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_hashtags, 1);
    sViewsWithIds.put(R.id.add_keywords, 2);
    sViewsWithIds.put(R.id.blogPost, 3);
    sViewsWithIds.put(R.id.etInput, 4);
    sViewsWithIds.put(R.id.facebook, 5);
    sViewsWithIds.put(R.id.instagram, 6);
    sViewsWithIds.put(R.id.iv_flag, 7);
    sViewsWithIds.put(R.id.ivMic, 8);
    sViewsWithIds.put(R.id.ivPaste, 9);
    sViewsWithIds.put(R.id.length_long, 10);
    sViewsWithIds.put(R.id.length_medium, 11);
    sViewsWithIds.put(R.id.length_short, 12);
    sViewsWithIds.put(R.id.linkedin, 13);
    sViewsWithIds.put(R.id.no_hashtags, 14);
    sViewsWithIds.put(R.id.no_keywords, 15);
    sViewsWithIds.put(R.id.select_language, 16);
    sViewsWithIds.put(R.id.submitBtn, 17);
    sViewsWithIds.put(R.id.threads, 18);
    sViewsWithIds.put(R.id.tvAddHashTags, 19);
    sViewsWithIds.put(R.id.tvAddKeywords, 20);
    sViewsWithIds.put(R.id.tvBlogPost, 21);
    sViewsWithIds.put(R.id.tvFacebook, 22);
    sViewsWithIds.put(R.id.tvInstagram, 23);
    sViewsWithIds.put(R.id.tv_language, 24);
    sViewsWithIds.put(R.id.tvLinkedIn, 25);
    sViewsWithIds.put(R.id.tvLong, 26);
    sViewsWithIds.put(R.id.tvMedium, 27);
    sViewsWithIds.put(R.id.tvNoHashTags, 28);
    sViewsWithIds.put(R.id.tvNoKeywords, 29);
    sViewsWithIds.put(R.id.tvShort, 30);
    sViewsWithIds.put(R.id.tvThreads, 31);
    sViewsWithIds.put(R.id.tvTwitter, 32);
    sViewsWithIds.put(R.id.twitter, 33);
  }

  @NonNull
  private final ScrollView mboundView0;

  public FragmentPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is the 33 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (LinearLayout) bindings[33]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the tag the root carried while being mapped; setRootTag then ties this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set here, since the layout has nothing else that could be dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as the writers keeps this check from interleaving with
      // executeBindings.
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
