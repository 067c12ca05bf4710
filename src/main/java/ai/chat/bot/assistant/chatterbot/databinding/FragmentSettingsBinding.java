/*
 * Gives typed access to 28 views of the fragment_settings layout. They include two SwitchCompat
 * toggles, an AppCompatSeekBar, a ProgressBar, three ImageViews, five TextViews and sixteen
 * LinearLayout or RelativeLayout containers. Every static factory resolves
 * R.layout.fragment_settings and passes it to ViewDataBinding, which builds the concrete subclass;
 * that subclass supplies the views through the protected constructor. The non-deprecated methods
 * only forward to the deprecated ones with DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiChatVoice;

  /**
   * One of the two toggles held here; this binding sets no listener or checked state on it.
   */
  @NonNull
  public final SwitchCompat aiChatVoiceSwitch;

  @NonNull
  public final LinearLayout apiKey;

  @NonNull
  public final LinearLayout cancelSubsLayout;

  @NonNull
  public final RelativeLayout cardView1;

  @NonNull
  public final ProgressBar creditProgress;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final LinearLayout deleteHistory;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockTheme;

  @NonNull
  public final ImageView ivTemperatureHelp;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final RelativeLayout layoutUpgradeBtn;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout policy;

  /**
   * The only seek bar here; reading or reacting to its progress is left to calling code.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final LinearLayout temperature;

  @NonNull
  public final LinearLayout termsOfUse;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUpgradeMsg;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvUpgradeTitle2;

  @NonNull
  public final LinearLayout upgradeBtn;

  @NonNull
  public final LinearLayout voiceRate;

  /**
   * Views come in alphabetical order of field name, and the caller must keep that order exactly.
   * Because most neighbouring parameters share a type, a misplaced LinearLayout or TextView still
   * compiles but binds the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiChatVoice, SwitchCompat aiChatVoiceSwitch, LinearLayout apiKey,
      LinearLayout cancelSubsLayout, RelativeLayout cardView1, ProgressBar creditProgress,
      SwitchCompat darkModeSwitch, LinearLayout deleteHistory, LinearLayout feedback,
      LinearLayout help, ImageView ivLock, ImageView ivLockTheme, ImageView ivTemperatureHelp,
      LinearLayout language, RelativeLayout layoutUpgradeBtn, LinearLayout mainView,
      LinearLayout policy, AppCompatSeekBar seekBar, LinearLayout shareApp,
      LinearLayout temperature, LinearLayout termsOfUse, TextView tvLanguage,
      TextView tvTemperature, TextView tvUpgradeMsg, TextView tvUpgradeTitle,
      TextView tvUpgradeTitle2, LinearLayout upgradeBtn, LinearLayout voiceRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiChatVoice = aiChatVoice;
    this.aiChatVoiceSwitch = aiChatVoiceSwitch;
    this.apiKey = apiKey;
    this.cancelSubsLayout = cancelSubsLayout;
    this.cardView1 = cardView1;
    this.creditProgress = creditProgress;
    this.darkModeSwitch = darkModeSwitch;
    this.deleteHistory = deleteHistory;
    this.feedback = feedback;
    this.help = help;
    this.ivLock = ivLock;
    this.ivLockTheme = ivLockTheme;
    this.ivTemperatureHelp = ivTemperatureHelp;
    this.language = language;
    this.layoutUpgradeBtn = layoutUpgradeBtn;
    this.mainView = mainView;
    this.policy = policy;
    this.seekBar = seekBar;
    this.shareApp = shareApp;
    this.temperature = temperature;
    this.termsOfUse = termsOfUse;
    this.tvLanguage = tvLanguage;
    this.tvTemperature = tvTemperature;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvUpgradeTitle2 = tvUpgradeTitle2;
    this.upgradeBtn = upgradeBtn;
    this.voiceRate = voiceRate;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only if attachToRoot is true; with a null root, no parent layout
    // parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_settings instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for fragment_settings
    // only.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
