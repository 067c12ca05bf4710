/*
 * Builds the screen where a user describes a social media post, picks a platform, length, language
 * and hashtag and keyword options, and then starts generation. A single PostWriter in postWriter
 * holds the state. onCreateView creates it with defaults, and each option tap updates both a
 * button highlight and the matching PostWriter field. Submit copies the trimmed input into it and
 * hands the result of PromptUtils.getPostPrompt to OutputActivity. Text can also come from the
 * clipboard, speech recognition or OCR on a cropped image, arriving through click listeners or
 * onActivityResult and appended to etInput. Several options depend on MethodUtils.isPremium, both
 * when tapped and through dimmed alpha.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentPostBinding;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.models.writer.PostWriter;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.OutputActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.LanguageFormatter;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.PromptUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own click listener for the option buttons, so onClick tells them apart by view id;
 * the input-area controls use separate anonymous listeners.
 */
public class PostFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created in onCreateView; every helper dereferences it, so they only work once the view
     * exists, and most wrap the access in try/catch so a null binding is swallowed.
     */
    FragmentPostBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Holds the current selections. The highlight helpers call its setters, so it must exist
     * before any of them runs, or the update is lost to the caught exception.
     */
    PostWriter postWriter;

    /**
     * Request code given to the speech recognizer; onActivityResult matches it to pick out the
     * spoken-text result.
     */
    final int REQ_MIC =2244;
    public PostFragment() {
        // Required empty public constructor
    }

    /**
     * Lets the multi-line input scroll inside a scrolling parent: while a finger moves over it the
     * parent is told not to take the gesture, and that claim is released when the gesture ends.
     */
    private void enableEdittextToScrollable() {
        try {
            binding.etInput.setOnTouchListener((view, e) -> {
                try {
                    if (view.getId() == R.id.etInput) {
                            // Masking with ACTION_MASK drops the pointer index bits, so
                            // multi-touch variants of the same action compare equal.
                            switch (e.getAction() & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_MOVE:
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    break;

                                // ACTION_UP has no break and falls through to the CANCEL case, so
                                // both release the parent.
                                case MotionEvent.ACTION_UP:
                                    // Call this method with false to switch back to the default
                                    // behavior of the ScrollView.
                                case MotionEvent.ACTION_CANCEL:
                                    view.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                            }
                    }
                } catch (Exception e1) {
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // cursor placement, selection and its own scrolling.
                return false;
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Wires the input area: submit, microphone, paste, and a text watcher that toggles the mic and
     * paste icons.
     */
    private void initListeners() {
        try {
            binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Debounce: the button disables itself and re-enables 1000 ms later, so a
                    // double tap starts OutputActivity only once, and the isEnabled check drops
                    // taps that arrive while it is disabled.
                    if (view.isEnabled()) {
                        view.setEnabled(false);
                        onSubmitBtnClicked();
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 1000);
                    }
                }
            });
            binding.ivMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With no recognition service on the device the intent would have nothing
                        // to handle it, so a toast is shown instead.
                        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                            Toast.makeText(getContext(), getString(R.string.speech_recognizer_is_not_available), Toast.LENGTH_SHORT).show();
                        } else {
                            // The recognizer language follows the app's input/output language
                            // preference, converted to a locale string by LanguageFormatter.
                            String lang = PreferencesManager.getLanguageCodeForInOutput();
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageFormatter.getFormattedLocale(lang));
                            // Partial results are requested, but onActivityResult reads only the
                            // final EXTRA_RESULTS list.
                            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_now));
                            // Started on the fragment itself, so the result comes back to this
                            // fragment's onActivityResult under REQ_MIC.
                            startActivityForResult(intent, REQ_MIC);
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
            binding.ivPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Only the first clip item is used, appended after any existing text. An
                        // empty clipboard yields a null clip or item text, and the resulting
                        // exception is swallowed, so nothing happens.
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = clipboard.getPrimaryClip();
                        ClipData.Item item = clip.getItemAt(0);
                        String paste = item.getText().toString();
                        binding.etInput.append(paste);
                    } catch (Exception ignored) {
                    }
                }
            });
            binding.etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Mic and paste are offered only while the field is empty; any character,
                        // even a space, hides both.
                        if (!binding.etInput.getText().toString().isEmpty()) {
                            binding.ivMic.setVisibility(View.GONE);
                            binding.ivPaste.setVisibility(View.GONE);
                        } else {
                            binding.ivMic.setVisibility(View.VISIBLE);
                            binding.ivPaste.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Clearing the field runs afterTextChanged once, so mic and paste start out visible.
            binding.etInput.setText("");
        } catch (Exception e) {
        }
    }

    /**
     * Every option button routes to onClick below, which distinguishes them by id.
     */
    private void initOptionsListeners() {
        binding.selectLanguage.setOnClickListener(this);
        binding.lengthShort.setOnClickListener(this);
        binding.lengthMedium.setOnClickListener(this);
        binding.lengthLong.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.instagram.setOnClickListener(this);
        binding.threads.setOnClickListener(this);
        binding.twitter.setOnClickListener(this);
        binding.linkedin.setOnClickListener(this);
        binding.blogPost.setOnClickListener(this);
        binding.addHashtags.setOnClickListener(this);
        binding.noHashtags.setOnClickListener(this);
        binding.addKeywords.setOnClickListener(this);
        binding.noKeywords.setOnClickListener(this);
    }

    /**
     * The defaults are Short length and Facebook, with the language from
     * MethodUtils.defaultLanguage. It reads etInput before initListeners clears it, and the
     * details are overwritten on submit in any case.
     */
    private void loadDefaultPrefs() {
        postWriter = new PostWriter(
                binding.etInput.getText().toString().trim(),
                MethodUtils.defaultLanguage(getContext()).getName(), "Short", "Facebook");
    }

    /**
     * Aligns the button highlights with the defaults by calling the same handlers a tap would,
     * which also set the PostWriter fields again. The language label and flag come from the
     * inherited outPutPref, not from the value loadDefaultPrefs stored in postWriter.
     */
    private void loadDefaultSelections() {
        try {
            onShortLengthSelection();
            onFacebookSelection();
            onNoHashTagsSelection();
            onNoKeywordsSelection();
            binding.tvLanguage.setText(outPutPref.getLanguage().getName());
            binding.ivFlag.setImageResource(outPutPref.getLanguage().getFlag());
        } catch (Exception ignored) {
        }
    }

    /**
     * Dims premium-only options to 0.3 alpha; the buttons stay clickable, and onClick shows the
     * premium dialog for them. onResume treats a dimmed lengthLong as the sign that this state is
     * active.
     */
    private void lockFeatures() {
        binding.lengthMedium.setAlpha(0.3f);
        binding.lengthLong.setAlpha(0.3f);
        binding.threads.setAlpha(0.3f);
        binding.twitter.setAlpha(0.3f);
        binding.linkedin.setAlpha(0.3f);
        binding.blogPost.setAlpha(0.3f);
        binding.addHashtags.setAlpha(0.3f);
        binding.addKeywords.setAlpha(0.3f);
    }

    /**
     * Factory that stores both strings in the arguments bundle so they survive re-creation of the
     * fragment; onCreate reads them back.
     */
    public static PostFragment newInstance(String param1, String param2) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears all six platform highlights first, so exactly one stays highlighted, then marks
     * Facebook and records it. Shared by the default setup and by the Facebook tap.
     */
    private void onFacebookSelection() {
        try {
            unSelectPlatforms();
            binding.tvFacebook.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            binding.facebook.setBackgroundResource(R.drawable.selected_button_bg);
            postWriter.setPlatform("Facebook");
        } catch (Exception ignored) {
        }
    }

    /**
     * Hashtags are a two-button toggle: this greys Add, highlights No and records false. Free
     * users can only reach this state, because the Add branch in onClick requires premium.
     */
    private void onNoHashTagsSelection() {
        try {
            binding.tvAddHashTags.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));

            binding.addHashtags.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvNoHashTags.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            binding.noHashtags.setBackgroundResource(R.drawable.selected_button_bg);

            postWriter.setUseHashTags(false);

        } catch (Exception ignored) {
        }
    }

    /**
     * Same toggle as for hashtags, applied to keywords: No becomes the highlighted choice and the
     * flag is set to false.
     */
    private void onNoKeywordsSelection() {
        try {
            binding.tvAddKeywords.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));

            binding.addKeywords.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvNoKeywords.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            binding.noKeywords.setBackgroundResource(R.drawable.selected_button_bg);

            postWriter.setUseKeywords(false);

        } catch (Exception ignored) {
        }
    }

    /**
     * Short is the only length free users can pick; Medium and Long require premium in onClick.
     */
    private void onShortLengthSelection() {
        try {
            unSelectOutputLengths();
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            binding.lengthShort.setBackgroundResource(R.drawable.selected_button_bg);
            postWriter.setLength("Short");
        } catch (Exception ignored) {
        }
    }

    /**
     * Validates the trimmed input before building the prompt. An empty string shows one message,
     * and anything of 10 characters or fewer shows another. For example, "  hi there  " trims to 8
     * characters and is rejected, while "hello world" has 11 and passes.
     */
    private void onSubmitBtnClicked() {
        try {
            if (binding.etInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.enter_post_details), Toast.LENGTH_SHORT).show();
            } else if (binding.etInput.getText().toString().trim().length() <= 10) {
                Toast.makeText(getContext(), getString(R.string.invalid_input_length_should_be_greater_tha_10_char), Toast.LENGTH_SHORT).show();
            } else {
                // The details are copied into postWriter only at this point, so the prompt
                // reflects the text at submit time rather than at creation.
                postWriter.setPostDetails(binding.etInput.getText().toString().trim());
                Intent intent = new Intent(getContext(), OutputActivity.class);
                intent.putExtra("prompt", PromptUtils.getPostPrompt(postWriter));
                intent.putExtra("user_input", binding.etInput.getText().toString().trim());
                // Launched through the activity rather than the fragment, so its result reaches
                // the activity's onActivityResult under MainActivity.REQUEST_ADS, not this
                // fragment's.
                requireActivity().startActivityForResult(intent, MainActivity.REQUEST_ADS);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all three length buttons to the unselected look; callers then highlight one, keeping
     * a single selection.
     */
    private void unSelectOutputLengths() {
        try {
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.lengthShort.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.lengthLong.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.lengthMedium.setBackgroundResource(R.drawable.unselected_button_bg);

        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all six platform buttons. It changes only visuals; the caller sets the new platform
     * on postWriter.
     */
    private void unSelectPlatforms() {
        try {
            binding.tvFacebook.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.facebook.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvInstagram.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.instagram.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvThreads.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.threads.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvTwitter.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.twitter.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvLinkedIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.linkedin.setBackgroundResource(R.drawable.unselected_button_bg);

            binding.tvBlogPost.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
            binding.blogPost.setBackgroundResource(R.drawable.unselected_button_bg);

        } catch (Exception ignored) {
        }
    }

    /**
     * Reverses lockFeatures and also restores the mic icon's alpha, which lockFeatures leaves
     * untouched.
     */
    private void unlockFeatures() {
        binding.ivMic.setAlpha(1.0f);
        binding.lengthMedium.setAlpha(1.0f);
        binding.lengthLong.setAlpha(1.0f);
        binding.threads.setAlpha(1.0f);
        binding.twitter.setAlpha(1.0f);
        binding.linkedin.setAlpha(1.0f);
        binding.blogPost.setAlpha(1.0f);
        binding.addHashtags.setAlpha(1.0f);
        binding.addKeywords.setAlpha(1.0f);
    }

    /**
     * Handles a cropped image for OCR, a camera capture or gallery pick that is passed on to
     * cropping, and recognized speech. The image cases form one if/else chain while speech is
     * checked separately. Exceptions end silently everywhere except the crop branch, which shows a
     * toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Set on every returning result, whatever the request or result code.
            SplashActivity.isActive = false;
            // RESULT_OK is required, so a cancelled crop falls through without effect.
            if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    // The cropped image is turned into a bitmap and passed, as a one-element list,
                    // to the inherited doOCR.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap bitmap = MethodUtils.uriToBitmap(requireContext(), resultUri);
                        doOCR(new ArrayList<>(Collections.singletonList(bitmap)), new OCRCallBack() {
                            @Override
                            public void onComplete(String text) {
                                // The text update is posted to the main looper, so it runs on the
                                // UI thread whichever thread delivers onComplete.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // OCR output that is only whitespace counts as no text
                                            // found; otherwise the trimmed text is appended after
                                            // what is already typed.
                                            if (text.trim().isEmpty()) {
                                                Toast.makeText(requireContext(), getString(R.string.no_text_found), Toast.LENGTH_SHORT).show();
                                            } else {
                                                binding.etInput.append(text.trim());
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                ///  CAPTURE IMAGE  ////////
                if (capturedImageUri != null) {
                    // Request code 1 depends on the inherited capturedImageUri having been set
                    // before the camera was launched. The capture then goes to cropping, whose
                    // result returns under the crop request code above.
                    doUCrop(capturedImageUri);
                }
            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                ///  PICK IMAGE  ////////
                if (data != null) {
                    Uri uri = data.getData();
                    // Request code 2 carries the picked image in data, and it is cropped the same
                    // way before OCR.
                    doUCrop(uri);
                }
            }
            // Speech results are checked in a separate if, outside the image chain.
            if (requestCode == REQ_MIC && resultCode == Activity.RESULT_OK) {
                // Only premium users get the recognized text: the first entry of the result list
                // is appended to the input.
                if (MethodUtils.isPremium()) {
                    // On Premium
                    ArrayList<String> results = data.getExtras().getStringArrayList(
                            RecognizerIntent.EXTRA_RESULTS);
                    if (binding.etInput.getText().toString().length() >= 0) {
                        binding.etInput.append(results.get(0));
                    } else {
                        binding.etInput.setText(results.get(0));
                    }
                } else {
                    //On Free
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Toast.makeText(getContext(), getString(R.string.upgrade_to_premium), Toast.LENGTH_SHORT).show();
                                        requireActivity().startActivityForResult(new Intent(getActivity(), InAppActivity.class), 2345);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }, 1000);
                        }
                    });
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * One dispatcher for all option buttons. Facebook, Instagram, Short, the two No choices and
     * language apply directly. The rest apply only when MethodUtils.isPremium is true; otherwise
     * they open the inherited premium dialog and leave the current selection unchanged.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.facebook) {
                onFacebookSelection();
            } else if (view.getId() == R.id.instagram) {
                unSelectPlatforms();
                binding.tvInstagram.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.instagram.setBackgroundResource(R.drawable.selected_button_bg);
                // The strings given to setPlatform reach PromptUtils.getPostPrompt inside
                // postWriter, so the exact labels here, such as "Linked-In" and "Blog Post", are
                // what it receives.
                postWriter.setPlatform("Instagram");
            } else if (view.getId() == R.id.threads) {
                if (MethodUtils.isPremium()) {
                    unSelectPlatforms();
                    binding.tvThreads.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.threads.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setPlatform("Threads");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.twitter) {
                if (MethodUtils.isPremium()) {
                    unSelectPlatforms();
                    binding.tvTwitter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.twitter.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setPlatform("Twitter");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.linkedin) {
                if (MethodUtils.isPremium()) {
                    unSelectPlatforms();
                    binding.tvLinkedIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.linkedin.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setPlatform("Linked-In");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.blogPost) {
                if (MethodUtils.isPremium()) {
                    unSelectPlatforms();
                    binding.tvBlogPost.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.blogPost.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setPlatform("Blog Post");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.length_short) {
                onShortLengthSelection();
            } else if (view.getId() == R.id.length_medium) {
                if (MethodUtils.isPremium()) {
                    unSelectOutputLengths();
                    binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.lengthMedium.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setLength("Medium");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.length_long) {
                if (MethodUtils.isPremium()) {
                    unSelectOutputLengths();
                    binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.lengthLong.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setLength("Long");
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.add_hashtags) {
                // Unlike platforms and lengths, the hashtag pair has no unselect helper, so both
                // buttons are set explicitly here.
                if (MethodUtils.isPremium()) {

                    binding.tvNoHashTags.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
                    binding.noHashtags.setBackgroundResource(R.drawable.unselected_button_bg);

                    binding.tvAddHashTags.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.addHashtags.setBackgroundResource(R.drawable.selected_button_bg);
                    postWriter.setUseHashTags(true);
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.no_hashtags) {
                onNoHashTagsSelection();
            } else if (view.getId() == R.id.add_keywords) {
                if (MethodUtils.isPremium()) {

                    binding.tvNoKeywords.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_theme_dark_grey));
                    binding.noKeywords.setBackgroundResource(R.drawable.unselected_button_bg);

                    binding.tvAddKeywords.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                    binding.addKeywords.setBackgroundResource(R.drawable.selected_button_bg);

                    postWriter.setUseKeywords(true);
                } else {
                    showPremiumDialog();
                }
            } else if (view.getId() == R.id.no_keywords) {
                onNoKeywordsSelection();
            } else if (view.getId() == R.id.select_language) {
                // The prompt language and the shown label and flag change only inside the
                // callback, once a PrefModel has been chosen.
                showLanguagesDialog(new LanguageCallBack() {
                    @Override
                    public void onSelected(PrefModel pref) {
                        postWriter.setLanguage(pref.getName());
                        binding.tvLanguage.setText(pref.getName());
                        binding.ivFlag.setImageResource(pref.getFlag());
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the newInstance arguments; a fragment created with the empty constructor has no
     * arguments, and both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Order matters here. postWriter must exist before loadDefaultSelections calls its setters,
     * and the listeners are attached before the field is cleared, so the watcher sets the initial
     * icon visibility. The lock state is applied last, from the current premium status.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false);
        loadDefaultPrefs();
        initListeners();
        initOptionsListeners();
        loadDefaultSelections();
        enableEdittextToScrollable();
        if (!MethodUtils.isPremium()) {
            lockFeatures();
        } else {
            unlockFeatures();
        }
        return binding.getRoot();
    }

    /**
     * Picks up a purchase made while this screen was in the background: if the features were
     * dimmed and the user is now premium, they are unlocked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.lengthLong.getAlpha() < 1.0f) {
            if (MethodUtils.isPremium()) {
                unlockFeatures();
            }
        }
    }

    /**
     * Replaces the input text from outside the fragment; the text watcher then hides or shows mic
     * and paste. If it is called before the view exists, the null binding error is swallowed and
     * nothing is set.
     */
    public void putPostPrompt(String prompt) {
        try {
            binding.etInput.setText(prompt);
        } catch (Exception ignored) {
        }
    }
}
