/*
 * Declares the typed view holder for the topics layout. It exposes each view with an id as a
 * public final field and offers static factories that inflate fragment_topics or bind an already
 * inflated tree. Every factory ends in either ViewDataBinding.bind or inflateInternal with that
 * layout id, and the shorter overloads add DataBindingUtil's default component. The fields include
 * two RecyclerViews, several CardView entries and a SpinKit loading view, and the protected
 * constructor assigns each one once from views the generated subclass supplies.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentTopicsBinding extends ViewDataBinding {

  public final CardView aiImageGenerator;

  public final CardView aiTranslator;

  public final CardView aiWriter;

  public final ImageView btnMic;

  public final LinearLayout chatFooter;

  public final ProgressBar creditProgress;

  /**
   * Declared as a TextView, not an EditText, so code using this field gets only the TextView API.
   */
  public final TextView etMessage;

  public final ImageView ivScan;

  public final RelativeLayout layoutEtContainer;

  public final LinearLayout layoutInputContainer;

  public final CardView linkAsk;

  public final LinearLayout main;

  public final RelativeLayout mainView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewList;

  public final RecyclerView recyclerViewTopics;

  /**
   * A loading animation view from the SpinKit library, held alongside the two ProgressBar fields.
   */
  public final SpinKitView spinKit;

  public final TextView tvAiTranslator;

  public final TextView tvAiWriter;

  public final TextView tvLinkAsk;

  public final TextView tvUploadAsk;

  public final LinearLayout upgradeBtn;

  public final CardView uploadAsk;

  /**
   * Parameters are in alphabetical field order, from aiImageGenerator through uploadAsk, and the
   * subclass fills them by position from its binding array. A new view field therefore needs a
   * parameter at the same sorted place.
   */
  protected FragmentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aiImageGenerator, CardView aiTranslator, CardView aiWriter, ImageView btnMic,
      LinearLayout chatFooter, ProgressBar creditProgress, TextView etMessage, ImageView ivScan,
      RelativeLayout layoutEtContainer, LinearLayout layoutInputContainer, CardView linkAsk,
      LinearLayout main, RelativeLayout mainView, ProgressBar progressBar,
      RecyclerView recyclerViewList, RecyclerView recyclerViewTopics, SpinKitView spinKit,
      TextView tvAiTranslator, TextView tvAiWriter, TextView tvLinkAsk, TextView tvUploadAsk,
      LinearLayout upgradeBtn, CardView uploadAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImageGenerator = aiImageGenerator;
    this.aiTranslator = aiTranslator;
    this.aiWriter = aiWriter;
    this.btnMic = btnMic;
    this.chatFooter = chatFooter;
    this.creditProgress = creditProgress;
    this.etMessage = etMessage;
    this.ivScan = ivScan;
    this.layoutEtContainer = layoutEtContainer;
    this.layoutInputContainer = layoutInputContainer;
    this.linkAsk = linkAsk;
    this.main = main;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewTopics = recyclerViewTopics;
    this.spinKit = spinKit;
    this.tvAiTranslator = tvAiTranslator;
    this.tvAiWriter = tvAiWriter;
    this.tvLinkAsk = tvLinkAsk;
    this.tvUploadAsk = tvUploadAsk;
    this.upgradeBtn = upgradeBtn;
    this.uploadAsk = uploadAsk;
  }

  /**
   * Wraps a tree inflated elsewhere, using the default component and the fragment_topics layout
   * id.
   */
  public static FragmentTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for the fragment_topics
    // layout id.
    return (FragmentTopicsBinding)bind(component, view, ai.chat.bot.assistant.chatterbot.R.layout.fragment_topics);
  }

  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout parameters come from that parent
    // while the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path; returns the binding built for fragment_topics.
    return ViewDataBinding.<FragmentTopicsBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_topics, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root layout attributes
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentTopicsBinding>inflateInternal(inflater, ai.chat.bot.assistant.chatterbot.R.layout.fragment_topics, null, false, component);
  }
}
