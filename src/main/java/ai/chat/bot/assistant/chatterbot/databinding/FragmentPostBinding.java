/*
 * Gives typed access to the 33 views of the fragment_post layout: mostly LinearLayout containers
 * and TextViews, plus one EditText and three ImageViews. A static inflate or bind call resolves
 * R.layout.fragment_post and a binding component and hands them to ViewDataBinding, which creates
 * FragmentPostBindingImpl. That class casts each view out of its mapped array and passes them all
 * to the protected constructor. The fields are final, so each keeps the view found at binding time
 * for the binding's whole life.
 */
package ai.chat.bot.assistant.chatterbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ai.chat.bot.assistant.chatterbot.R;

/**
 * Holds the views of fragment_post.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addHashtags;

  @NonNull
  public final LinearLayout addKeywords;

  @NonNull
  public final LinearLayout blogPost;

  /**
   * The only editable view held by this binding; every other field is a container, an image or a
   * text view.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final LinearLayout lengthLong;

  @NonNull
  public final LinearLayout lengthMedium;

  @NonNull
  public final LinearLayout lengthShort;

  @NonNull
  public final LinearLayout linkedin;

  @NonNull
  public final LinearLayout noHashtags;

  @NonNull
  public final LinearLayout noKeywords;

  @NonNull
  public final LinearLayout selectLanguage;

  /**
   * A plain TextView; this binding attaches no listener, so any click handling is set by the
   * caller.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout threads;

  @NonNull
  public final TextView tvAddHashTags;

  @NonNull
  public final TextView tvAddKeywords;

  @NonNull
  public final TextView tvBlogPost;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLinkedIn;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvNoHashTags;

  @NonNull
  public final TextView tvNoKeywords;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvThreads;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final LinearLayout twitter;

  /**
   * Parameters, like the fields, follow the alphabetical order of field names, and the subclass
   * passes bindings[1] to bindings[33] in that order. Swapping two parameters of the same type
   * would still compile but would bind the wrong views.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addHashtags, LinearLayout addKeywords, LinearLayout blogPost, EditText etInput,
      LinearLayout facebook, LinearLayout instagram, ImageView ivFlag, ImageView ivMic,
      ImageView ivPaste, LinearLayout lengthLong, LinearLayout lengthMedium,
      LinearLayout lengthShort, LinearLayout linkedin, LinearLayout noHashtags,
      LinearLayout noKeywords, LinearLayout selectLanguage, TextView submitBtn,
      LinearLayout threads, TextView tvAddHashTags, TextView tvAddKeywords, TextView tvBlogPost,
      TextView tvFacebook, TextView tvInstagram, TextView tvLanguage, TextView tvLinkedIn,
      TextView tvLong, TextView tvMedium, TextView tvNoHashTags, TextView tvNoKeywords,
      TextView tvShort, TextView tvThreads, TextView tvTwitter, LinearLayout twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHashtags = addHashtags;
    this.addKeywords = addKeywords;
    this.blogPost = blogPost;
    this.etInput = etInput;
    this.facebook = facebook;
    this.instagram = instagram;
    this.ivFlag = ivFlag;
    this.ivMic = ivMic;
    this.ivPaste = ivPaste;
    this.lengthLong = lengthLong;
    this.lengthMedium = lengthMedium;
    this.lengthShort = lengthShort;
    this.linkedin = linkedin;
    this.noHashtags = noHashtags;
    this.noKeywords = noKeywords;
    this.selectLanguage = selectLanguage;
    this.submitBtn = submitBtn;
    this.threads = threads;
    this.tvAddHashTags = tvAddHashTags;
    this.tvAddKeywords = tvAddKeywords;
    this.tvBlogPost = tvBlogPost;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvLanguage = tvLanguage;
    this.tvLinkedIn = tvLinkedIn;
    this.tvLong = tvLong;
    this.tvMedium = tvMedium;
    this.tvNoHashTags = tvNoHashTags;
    this.tvNoKeywords = tvNoKeywords;
    this.tvShort = tvShort;
    this.tvThreads = tvThreads;
    this.tvTwitter = tvTwitter;
    this.twitter = twitter;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only if attachToRoot is true; a null root means no parent
    // layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_post instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_post, so only the parent,
    // the attach flag and the component differ between overloads.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view was built from fragment_post.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
