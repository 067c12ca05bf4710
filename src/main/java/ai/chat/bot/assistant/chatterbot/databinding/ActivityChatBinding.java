/*
 * Binding for the activity_chat layout. It holds one final reference per named view of the chat
 * screen, each set once in the constructor, so callers use these fields instead of findViewById.
 * Static factories either inflate the layout or attach to a view that is already inflated. Every
 * factory resolves through ViewDataBinding with R.layout.activity_chat. The class is abstract, and
 * ActivityChatBindingImpl supplies the actual views.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import ai.chat.bot.assistant.chatterbot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is not a View but the binding of the banner layout. Its own fields reach the banner's
   * child views.
   */
  @NonNull
  public final BannerViewBinding bannerLayoutView;

  @NonNull
  public final ImageView btnRegenerate;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final RelativeLayout btnUi;

  @NonNull
  public final LinearLayout chatFooter;

  @NonNull
  public final ImageView closeVoiceLayout;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout inputLanguage;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSoundOff;

  @NonNull
  public final ImageView ivStopListening;

  @NonNull
  public final LinearLayout layoutEtContainer;

  @NonNull
  public final RelativeLayout layoutInputContainer;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayout listeningLayout;

  /**
   * A progress indicator from the SpinKit library, not a framework ProgressBar.
   */
  @NonNull
  public final SpinKitView loadingProgress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout micLayout;

  /**
   * The list that holds the chat messages on this screen.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightBtn;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLeftMsgs;

  @NonNull
  public final TextView tvTyping;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final LinearLayout upgradeBtn;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Parameters follow the same alphabetical order as the fields. Many share a type, for example
   * ImageView and LinearLayout, so passing two of them swapped still compiles but wires the wrong
   * view to a field.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, BannerViewBinding bannerLayoutView, ImageView btnRegenerate,
      ImageView btnSend, ImageView btnStop, RelativeLayout btnUi, LinearLayout chatFooter,
      ImageView closeVoiceLayout, EditText etMessage, LinearLayout inputLanguage, ImageView ivBackBtn,
      ImageView ivFlag, ImageView ivMenu, ImageView ivMic, ImageView ivScan, ImageView ivSoundOff,
      ImageView ivStopListening, LinearLayout layoutEtContainer, RelativeLayout layoutInputContainer,
      LinearLayout layoutPremium, LinearLayout listeningLayout, SpinKitView loadingProgress,
      LinearLayout mainLayout, LinearLayout micLayout, RecyclerView recyclerView, LinearLayout rightBtn,
      Spinner spinner, LinearLayout stopLayout, TextView titleView, Toolbar toolBar,
      TextView tvLanguage, TextView tvLeftMsgs, TextView tvTyping, TextView tvUpgrade,
      LinearLayout upgradeBtn, RelativeLayout voiceLayout) {
    // The third argument is the number of observable local fields this binding watches;
    // ActivityChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bannerLayoutView = bannerLayoutView;
    this.btnRegenerate = btnRegenerate;
    this.btnSend = btnSend;
    this.btnStop = btnStop;
    this.btnUi = btnUi;
    this.chatFooter = chatFooter;
    this.closeVoiceLayout = closeVoiceLayout;
    this.etMessage = etMessage;
    this.inputLanguage = inputLanguage;
    this.ivBackBtn = ivBackBtn;
    this.ivFlag = ivFlag;
    this.ivMenu = ivMenu;
    this.ivMic = ivMic;
    this.ivScan = ivScan;
    this.ivSoundOff = ivSoundOff;
    this.ivStopListening = ivStopListening;
    this.layoutEtContainer = layoutEtContainer;
    this.layoutInputContainer = layoutInputContainer;
    this.layoutPremium = layoutPremium;
    this.listeningLayout = listeningLayout;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.micLayout = micLayout;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.spinner = spinner;
    this.stopLayout = stopLayout;
    this.titleView = titleView;
    this.toolBar = toolBar;
    this.tvLanguage = tvLanguage;
    this.tvLeftMsgs = tvLeftMsgs;
    this.tvTyping = tvTyping;
    this.tvUpgrade = tvUpgrade;
    this.upgradeBtn = upgradeBtn;
    this.voiceLayout = voiceLayout;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The root view comes back without a parent and not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view's layout params are resolved against
    // the root, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the overload below and this one call inflateInternal with the activity_chat layout id.
    // The other inflate overloads only fill in the defaults.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_chat layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_chat layout id and casts the result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
