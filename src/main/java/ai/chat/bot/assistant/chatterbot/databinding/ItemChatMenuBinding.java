/*
 * Declares the data-binding view holder for the item_chat_menu layout, with one final field per
 * id-bearing view, including a switch and a seek bar. A generated subclass supplies the views
 * through the protected constructor. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_chat_menu, and both bind overloads go to
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Fields are assigned only by the constructor; the class performs no view lookup of its own.
 */
public abstract class ItemChatMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiChatVoice;

  @NonNull
  public final SwitchCompat aiChatVoiceSwitch;

  @NonNull
  public final LinearLayout chatHistory;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout deleteChat;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayout shareChat;

  @NonNull
  public final LinearLayout voiceRate;

  /**
   * Parameter order fixes which found view lands in which field, so a subclass must pass the views
   * in exactly this order; _localFieldCount is the number of observable fields to track.
   */
  protected ItemChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiChatVoice, SwitchCompat aiChatVoiceSwitch, LinearLayout chatHistory,
      ImageView closeBtn, LinearLayout deleteChat, AppCompatSeekBar seekBar, LinearLayout shareChat,
      LinearLayout voiceRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiChatVoice = aiChatVoice;
    this.aiChatVoiceSwitch = aiChatVoiceSwitch;
    this.chatHistory = chatHistory;
    this.closeBtn = closeBtn;
    this.deleteChat = deleteChat;
    this.seekBar = seekBar;
    this.shareChat = shareChat;
    this.voiceRate = voiceRate;
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the menu layout and returns its binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<ItemChatMenuBinding>inflateInternal(inflater, R.layout.item_chat_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a root that is not yet in any parent.
    return ViewDataBinding.<ItemChatMenuBinding>inflateInternal(inflater, R.layout.item_chat_menu, null, false, component);
  }

  public static ItemChatMenuBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_chat_menu layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast down to this class.
    return (ItemChatMenuBinding)bind(component, view, R.layout.item_chat_menu);
  }
}
