/*
 * Collects the text to work on plus writing options (tone, length, emoji, a reply stance and
 * language) into an EmailWriter, then turns them into a prompt and opens OutputActivity with it.
 * The mType argument picks the message or email wording for hints and prompts, and the tab picks
 * write mode (position 0) or reply mode (any other position). Text can be typed, pasted from the
 * clipboard, dictated through the speech recognizer, or read from a cropped image through OCR;
 * each result comes back through onActivityResult. onCreateView must build emailWriter in
 * loadDefaultPrefs before loadDefaultSelections runs, because every selection helper writes into
 * it. Some options require premium: lockFeatures dims them, onClick refuses them with a premium
 * dialog, and onResume restores them once premium is active.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEmailBinding;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.models.writer.EmailWriter;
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
import android.graphics.drawable.Drawable;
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

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A single onClick serves every option chip registered in initOptionsListeners and tells them
 * apart by view id.
 */
public class EmailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the type string and from which onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Values compared against mType; only Message is tested with equals, so any other value, Email
     * included, takes the email branches.
     */
    public static final String Message = "message";
    public static final String Email = "email";
    /**
     * Starts empty so that a fragment built without arguments uses the email hints and prompts.
     */
    private String mType = "";

    /**
     * Holds the current options; created in loadDefaultPrefs, updated by each selection handler,
     * and read by PromptUtils when the user submits.
     */
    EmailWriter emailWriter;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so the
     * type is passed through arguments and not as a constructor parameter.
     */
    public EmailFragment() {
    }


    /**
     * Putting the type in the arguments bundle means it is restored along with the fragment after
     * recreation.
     */
    public static EmailFragment newInstance(String param1) {
        EmailFragment fragment = new EmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor; mType then
        // keeps its empty default.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Set in onCreateView; every listener and helper reaches the views through it.
     */
    FragmentEmailBinding binding;
    /**
     * Request code for the speech recognizer; onActivityResult matches it to tell dictation
     * results apart from the image requests.
     */
    final int REQ_MIC = 2244;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email, container, false);
        // Must run first, since the selection helpers called below use emailWriter and would fail
        // while it is still null.
        loadDefaultPrefs();
        initListeners();
        initOptionsListeners();
        // Runs after the listeners exist, so the write-mode setup and default chips are applied
        // against a fully wired layout.
        loadDefaultSelections();
        enableEdittextToScrollable();
        // Premium status is read only here and in onResume; the alpha set now stays until one of
        // those runs again.
        if (!MethodUtils.isPremium()) {
            lockFeatures();
        } else {
            unlockFeatures();
        }
        return binding.getRoot();
    }


    /**
     * Lets the two multi-line text fields scroll their own content inside a scrolling parent.
     * While a finger moves over a field, the parent is told not to intercept, so the drag scrolls
     * the text and not the page. On up or cancel, interception is handed back.
     */
    private void enableEdittextToScrollable() {

        try {
            binding.etInput.setOnTouchListener((v, event) -> {
                try {
                    if (R.id.etInput == v.getId()) {
                        // Masking with ACTION_MASK strips the pointer index bits, so move, up and
                        // cancel still match during multi-touch.
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_MOVE:
                                v.getParent()
                                        .requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                v.getParent()
                                        .requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }

                } catch (Exception e) {
                }

                // Returning false leaves the event unconsumed, so the EditText still places the
                // cursor, gains focus and scrolls as usual.
                return false;
            });


            // Same handling for the reply-mode custom preference field.
            binding.etInputCustomPref.setOnTouchListener((v, event) -> {
                try {
                    if (R.id.etInputCustomPref == v.getId()) {
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_MOVE:
                                v.getParent()
                                        .requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                v.getParent()
                                        .requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }

                } catch (Exception e) {
                }

                return false;
            });
        } catch (Exception e) {
        }

    }

    /**
     * Wires the submit button, the mic, scan and paste icons, the text watcher and the tab switch.
     */
    private void initListeners() {
        try {
            binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Debounce: the button is disabled for 1000 ms after a tap. With taps at 0 ms
                    // and 300 ms, the second one finds the view disabled and is ignored, so only
                    // one OutputActivity starts; the button is enabled again at 1000 ms.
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
                        // Checks for a recognition service before building the intent, so devices
                        // without one get a toast and not a failed launch.
                        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                            Toast.makeText(getContext(), getString(R.string.speech_recognizer_is_not_available), Toast.LENGTH_SHORT).show();
                        } else {
                            // The recognizer language comes from the saved input/output language
                            // code, converted by LanguageFormatter into the locale form the
                            // recognizer expects.
                            String locale = PreferencesManager.getLanguageCodeForInOutput();
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageFormatter.getFormattedLocale(locale));
                            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.say_something_ls));
                            // Started from the fragment, so the result is delivered to this
                            // fragment's onActivityResult under REQ_MIC.
                            startActivityForResult(intent, REQ_MIC);
                        }
                    } catch (Exception e) {
                    }
                }
            });


            binding.ivScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The camera and gallery picks from this dialog come back in onActivityResult
                    // as request codes 1 and 2, and both are then sent to cropping.
                    selectMediaDialog();
                }
            });


            binding.ivPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Takes the text of the first clipboard item. If there is no clip, the
                        // item has no text, or anything else throws, the exception is swallowed
                        // and the field is left as it was.
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = clipboard.getPrimaryClip();
                        ClipData.Item item = clip.getItemAt(0);
                        String text = item.getText().toString();
                        // Append keeps what the user already typed and adds the pasted text after
                        // it.
                        binding.etInput.append(text);

                    } catch (Exception ignored) {
                    }
                }
            });


            binding.etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // The helper icons appear only while the field is empty. Write mode shows
                        // mic and paste, reply mode shows paste and scan, and all three are hidden
                        // once there is any text.
                        if (binding.etInput.getText().toString().isEmpty()) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                binding.ivMic.setVisibility(View.VISIBLE);
                                binding.ivPaste.setVisibility(View.VISIBLE);
                                binding.ivScan.setVisibility(View.GONE);
                            } else {
                                binding.ivPaste.setVisibility(View.VISIBLE);
                                binding.ivScan.setVisibility(View.VISIBLE);
                                binding.ivMic.setVisibility(View.GONE);
                            }
                        } else {
                            binding.ivMic.setVisibility(View.GONE);
                            binding.ivPaste.setVisibility(View.GONE);
                            binding.ivScan.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
            });


            // Only onTabSelected acts; reselecting the current tab changes nothing.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                        onWriteSelection();
                    } else
                        onReplySelection();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });


            // Clearing the text after the watcher is registered fires afterTextChanged with empty
            // text, which sets the icon visibility for the starting tab.
            binding.etInput.setText("");


        } catch (Exception ignored) {
        }
    }

    /**
     * Checks and sends the input. Trimmed text must be longer than 10 characters: "Hi there!!"
     * (10) is rejected, while "  hello world  " trims to "hello world" (11) and passes. In write
     * mode the prompt is built directly. In reply mode the user must be premium, and the custom
     * preference text is added first.
     */
    private void onSubmitBtnClicked() {
        try {
            if (binding.etInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.please_enter_some_text_s), Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.etInput.getText().toString().trim().length() <= 10) {
                Toast.makeText(getContext(), getString(R.string.invalid_input_length_should_be_greater_tha_10_char), Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored before the mode branch, so the writer holds the text even when the reply path
            // stops at the premium dialog.
            emailWriter.setEmail(binding.etInput.getText().toString().trim());
            Intent intent = new Intent(getContext(), OutputActivity.class);
            // Write mode applies no premium check here; premium-only options are refused earlier,
            // when they are tapped in onClick.
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                if (mType.equals(Message)) {
                    intent.putExtra("prompt", PromptUtils.getMessageWriterPrompt(emailWriter));
                } else {
                    intent.putExtra("prompt", PromptUtils.getEmailWriterPrompt(emailWriter));
                }
            } else {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                // The custom preference is copied into the writer only in reply mode; write mode
                // leaves any earlier value on the writer untouched.
                emailWriter.setCustomInput(binding.etInputCustomPref.getText().toString().trim());
                if (mType.equals(Message)) {
                    intent.putExtra("prompt", PromptUtils.getMessageReplyPrompt(emailWriter));
                } else {
                    intent.putExtra("prompt", PromptUtils.getEmailReplyPrompt(emailWriter));
                }
            }
            // The trimmed raw text goes along with the built prompt, so the output screen has
            // both.
            intent.putExtra("user_input", binding.etInput.getText().toString().trim());
            // Started from the host activity with MainActivity.REQUEST_ADS, so the result goes to
            // the activity, not to this fragment's onActivityResult.
            requireActivity().startActivityForResult(intent, MainActivity.REQUEST_ADS);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up reply mode. For non-premium users the submit button is only dimmed; it still works,
     * and onSubmitBtnClicked shows the premium dialog.
     */
    private void onReplySelection() {
        try {
            if (!MethodUtils.isPremium()) {
                binding.submitBtn.setAlpha(0.3f);
            } else {
                binding.submitBtn.setAlpha(1f);
            }

            // The icon rules match afterTextChanged: paste and scan appear only while the field is
            // empty, and the mic is always hidden in this mode.
            if (binding.etInput.getText().length() == 0) {
                binding.ivPaste.setVisibility(View.VISIBLE);
                binding.ivScan.setVisibility(View.VISIBLE);
            }
            binding.ivMic.setVisibility(View.GONE);
            binding.customPrefLayout.setVisibility(View.VISIBLE);
            if (mType.equals(Message)) {
                binding.etInput.setHint(getString(R.string.message_reply_hint));
            } else {
                binding.etInput.setHint(getString(R.string.email_reply_hint));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up write mode. Submit goes back to full alpha because write mode has no premium gate,
     * the scan icon and custom preference area are hidden, and the hint follows mType.
     */
    private void onWriteSelection() {
        try {
            binding.submitBtn.setAlpha(1f);
            if (binding.etInput.getText().length() == 0) {
                binding.ivMic.setVisibility(View.VISIBLE);
                binding.ivPaste.setVisibility(View.VISIBLE);
            }
            binding.ivScan.setVisibility(View.GONE);
            binding.customPrefLayout.setVisibility(View.GONE);
            if (mType.equals(Message)) {
                binding.etInput.setHint(getString(R.string.message_hint));
            } else {
                binding.etInput.setHint(getString(R.string.email_hint));
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Creates the writer with the text currently in the field, the default language name, "Short",
     * "Formal" and no emoji. These strings must match the ones set by the chip handlers and the
     * chips loadDefaultSelections highlights, or the screen and the prompt will disagree.
     */
    private void loadDefaultPrefs() {
        emailWriter = new EmailWriter(
                binding.etInput.getText().toString().trim(),
                MethodUtils.defaultLanguage(getContext()).getName(),
                "Short",
                "Formal",
                false);
    }


    /**
     * Handles four kinds of result: a finished crop (sent to OCR), a camera capture (request 1) or
     * gallery pick (request 2) sent to cropping, and dictation under REQ_MIC. The speech check is
     * a separate if, so it runs whatever the image branches did.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cleared on every result, before any request code is checked.
            SplashActivity.isActive = false;
            if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap bitmap = MethodUtils.uriToBitmap(requireContext(), resultUri);
                        // doOCR takes a list, so the single cropped bitmap is wrapped in a
                        // one-element list.
                        ArrayList<Bitmap> list = new ArrayList<>(Collections.singletonList(bitmap));
                        doOCR(list, new OCRCallBack() {
                            @Override
                            public void onComplete(String text) {
                                // Posting to the main looper updates the EditText on the UI
                                // thread, whatever thread calls onComplete.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Whitespace-only OCR output counts as no text and
                                            // shows a toast; otherwise the trimmed text is
                                            // appended after the existing input.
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
                // Camera capture: the image is read from capturedImageUri, which the capture step
                // must have set, and not from the result intent.
                if (capturedImageUri != null)
                    doUCrop(capturedImageUri);
            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                // Gallery pick: the chosen image's Uri comes from the result intent itself.
                if (data != null)
                    doUCrop(data.getData());
            }

            if (requestCode == REQ_MIC && resultCode == Activity.RESULT_OK) {
                if (MethodUtils.isPremium()) {
                    // Premium users get the first entry of EXTRA_RESULTS, the recognizer's top
                    // candidate, appended to the input; the other candidates are ignored.
                    ArrayList<String> result = data.getExtras().getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
                    if (binding.etInput.getText().toString().length() >= 0) {
                        binding.etInput.append(result.get(0).toString());
                    } else {
                        binding.etInput.setText(result.get(0).toString());
                    }
                } else {
                    // Non-premium users get nothing inserted. After a 1000 ms delay a toast
                    // appears and InAppActivity is started from the host activity with request
                    // code 2345.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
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
     * Puts all nine tone chips back in the unselected colour and background. Callers then
     * highlight one, so only one tone looks selected. It does not touch emailWriter; each caller
     * sets the tone itself.
     */
    private void unSelectTones() {
        try {
            binding.tvFormal.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneFormal.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvFriendly.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneFriendly.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvBrutal.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneBrutal.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvJoyful.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneJoyful.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvLoving.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneLoving.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvExciting.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneExciting.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvSurprised.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneSurprised.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvInformative.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneInformative.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvExpert.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneExpert.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets the three length chips the same way and leaves the writer's length for the caller to
     * set.
     */
    private void unSelectOutputLengths() {
        try {
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.lengthShort.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.lengthLong.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.lengthMedium.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets both emoji chips; the caller then highlights one and sets useEmoji.
     */
    private void unSelectEmojis() {
        try {
            binding.tvWithEmoji.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.withEmoji.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvNoEmoji.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.noEmoji.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike the other reset helpers, this one also clears all three stance flags on emailWriter.
     * Callers then set at most one of interest, consider or decline back to true.
     */
    private void unSelectQuickActions() {
        try {
            binding.tvInterested.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneInterested.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvConsidering.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneConsidering.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            binding.tvDeclining.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            binding.toneDeclining.setBackgroundResource(R.drawable.cnr_stk_10_gfrm);

            emailWriter.setShowInterest(false);
            emailWriter.setConsider(false);
            emailWriter.setDecline(false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the defaults to both screen and writer: write-mode layout, no stance, Short, Formal
     * and no emoji. A change here should also be made in loadDefaultPrefs.
     */
    private void loadDefaultSelections() {
        try {
            onWriteSelection();
            unSelectQuickActions();
            onShortLengthSelection();
            onFormalToneSelection();
            onNoEmojiSelection();

            // The label and flag come from outPutPref, while the writer's language came from
            // MethodUtils.defaultLanguage in loadDefaultPrefs and changes only when the language
            // dialog returns a choice.
            binding.tvLanguage.setText(outPutPref.getLanguage().getName());
            binding.ivFlag.setImageResource(outPutPref.getLanguage().getFlag());
        } catch (Exception ignored) {
        }
    }

    /**
     * No premium check here, since no emoji is the free default. The handler has no try block of
     * its own, so callers' try blocks catch its errors.
     */
    private void onNoEmojiSelection() {
        unSelectEmojis();
        binding.tvNoEmoji.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
        binding.noEmoji.setBackgroundResource(R.drawable.cnr_10_bg_primary);
        emailWriter.setUseEmoji(false);
    }

    /**
     * Free default tone, so it has no premium check; it sets the same "Formal" string that
     * loadDefaultPrefs uses.
     */
    private void onFormalToneSelection() {
        unSelectTones();
        binding.tvFormal.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
        binding.toneFormal.setBackgroundResource(R.drawable.cnr_10_bg_primary);
        emailWriter.setTone("Formal");
    }

    /**
     * Free default length; it sets the same "Short" string that loadDefaultPrefs uses.
     */
    private void onShortLengthSelection() {
        try {
            unSelectOutputLengths();
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
            binding.lengthShort.setBackgroundResource(R.drawable.cnr_10_bg_primary);
            emailWriter.setLength("Short");
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends every option chip and the language picker to this fragment's onClick; the mic, scan,
     * paste and submit views have their own listeners in initListeners.
     */
    private void initOptionsListeners() {

        binding.selectLanguage.setOnClickListener(this);
        binding.toneInterested.setOnClickListener(this);
        binding.toneConsidering.setOnClickListener(this);
        binding.toneDeclining.setOnClickListener(this);

        binding.lengthShort.setOnClickListener(this);
        binding.lengthMedium.setOnClickListener(this);
        binding.lengthLong.setOnClickListener(this);

        binding.toneFormal.setOnClickListener(this);
        binding.toneFriendly.setOnClickListener(this);
        binding.toneBrutal.setOnClickListener(this);
        binding.toneJoyful.setOnClickListener(this);
        binding.toneLoving.setOnClickListener(this);
        binding.toneExciting.setOnClickListener(this);
        binding.toneSurprised.setOnClickListener(this);
        binding.toneInformative.setOnClickListener(this);
        binding.toneExpert.setOnClickListener(this);

        binding.withEmoji.setOnClickListener(this);
        binding.noEmoji.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Medium and long length, with emoji, and the tones brutal through
     * expert require premium. No emoji, formal, friendly, short, the three stances and the
     * language picker are free.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.no_emoji) {
                onNoEmojiSelection();
            } else if (view.getId() == R.id.with_emoji) {
                // The premium check returns before any reset, so the earlier selection stays
                // highlighted and stored.
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectEmojis();
                binding.tvWithEmoji.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.withEmoji.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setUseEmoji(true);
            } else if (view.getId() == R.id.tone_formal) {
                onFormalToneSelection();
            } else if (view.getId() == R.id.tone_declining) {
                // Stance chips toggle. Whether a chip is selected is decided by comparing its
                // background's constant state with the selected background's. First tap on
                // Declining: states differ, all stances are cleared, then Declining is highlighted
                // and decline becomes true. Second tap: states match, so all are cleared and
                // decline goes back to false. Tapping Interested while Declining is on clears
                // Declining and turns on interest.
                Drawable background = binding.toneDeclining.getBackground();
                Drawable colorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cnr_10_bg_primary);
                if (background != null && colorDrawable != null
                        && background.getConstantState() != null && !background.getConstantState().equals(colorDrawable.getConstantState())) {
                    unSelectQuickActions();
                    binding.tvDeclining.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                    binding.toneDeclining.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                    emailWriter.setDecline(true);

                } else {
                    unSelectQuickActions();
                }
            } else if (view.getId() == R.id.tone_interested) {
                // Same toggle as Declining, but for the show-interest flag.
                Drawable background = binding.toneInterested.getBackground();
                Drawable colorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cnr_10_bg_primary);
                if (background != null && colorDrawable != null
                        && background.getConstantState() != null && !background.getConstantState().equals(colorDrawable.getConstantState())) {
                    unSelectQuickActions();
                    binding.tvInterested.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                    binding.toneInterested.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                    emailWriter.setShowInterest(true);
                } else {
                    unSelectQuickActions();
                }
            } else if (view.getId() == R.id.tone_considering) {
                // Same toggle as Declining, but for the consider flag.
                Drawable background = binding.toneConsidering.getBackground();
                Drawable colorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cnr_10_bg_primary);
                if (background != null && colorDrawable != null
                        && background.getConstantState() != null && !background.getConstantState().equals(colorDrawable.getConstantState())) {
                    unSelectQuickActions();
                    binding.tvConsidering.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                    binding.toneConsidering.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                    emailWriter.setConsider(true);
                } else {
                    unSelectQuickActions();
                }
            } else if (view.getId() == R.id.length_short) {
                onShortLengthSelection();
            } else if (view.getId() == R.id.length_medium) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectOutputLengths();
                binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.lengthMedium.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setLength("Medium");
            } else if (view.getId() == R.id.length_long) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectOutputLengths();
                binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.lengthLong.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setLength("Long");
            } else if (view.getId() == R.id.tone_friendly) {
                // Friendly has no premium check, unlike the other non-formal tones.
                unSelectTones();
                binding.tvFriendly.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneFriendly.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Friendly");
            } else if (view.getId() == R.id.tone_brutal) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvBrutal.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneBrutal.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Brutal");
            } else if (view.getId() == R.id.tone_joyful) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvJoyful.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneJoyful.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Joyful");
            } else if (view.getId() == R.id.tone_loving) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvLoving.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneLoving.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Loving");
            } else if (view.getId() == R.id.tone_exciting) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvExciting.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneExciting.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Exciting");
            } else if (view.getId() == R.id.tone_surprised) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvSurprised.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneSurprised.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Surprised");
            } else if (view.getId() == R.id.tone_informative) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvInformative.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneInformative.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Informative");
            } else if (view.getId() == R.id.tone_expert) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTones();
                binding.tvExpert.setTextColor(ContextCompat.getColor(requireContext(), R.color.out_put_r4c4));
                binding.toneExpert.setBackgroundResource(R.drawable.cnr_10_bg_primary);
                emailWriter.setTone("Expert");
            } else if (view.getId() == R.id.select_language) {
                // The callback updates the writer and the label together, so the prompt language
                // and the displayed language match once the user picks one.
                showLanguagesDialog(new LanguageCallBack() {
                    @Override
                    public void onSelected(PrefModel languageModel) {
                        emailWriter.setLanguage(languageModel.getName());
                        binding.tvLanguage.setText(languageModel.getName());
                        binding.ivFlag.setImageResource(languageModel.getFlag());
                    }
                });
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Restores full alpha on the premium options, the mic and the submit button; alpha is only
     * visual, and access itself is checked in onClick and on submit.
     */
    private void unlockFeatures() {
        binding.ivMic.setAlpha(1f);
        binding.lengthMedium.setAlpha(1f);
        binding.lengthLong.setAlpha(1f);
        binding.toneFriendly.setAlpha(1f);
        binding.toneBrutal.setAlpha(1f);
        binding.toneJoyful.setAlpha(1f);
        binding.toneLoving.setAlpha(1f);
        binding.toneExciting.setAlpha(1f);
        binding.toneSurprised.setAlpha(1f);
        binding.toneInformative.setAlpha(1f);
        binding.toneExpert.setAlpha(1f);
        binding.withEmoji.setAlpha(1f);

        binding.submitBtn.setAlpha(1f);
    }

    /**
     * Dims the premium-only options. Friendly, the free options and the mic keep their alpha.
     */
    private void lockFeatures() {
        binding.lengthMedium.setAlpha(0.3f);
        binding.lengthLong.setAlpha(0.3f);
        binding.toneBrutal.setAlpha(0.3f);
        binding.toneJoyful.setAlpha(0.3f);
        binding.toneLoving.setAlpha(0.3f);
        binding.toneExciting.setAlpha(0.3f);
        binding.toneSurprised.setAlpha(0.3f);
        binding.toneInformative.setAlpha(0.3f);
        binding.toneExpert.setAlpha(0.3f);
        binding.withEmoji.setAlpha(0.3f);
    }

    /**
     * A long-length alpha below 1 shows the options were locked. If premium is active now, for
     * example after returning from InAppActivity with a purchase, everything is unlocked without
     * rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.lengthLong.getAlpha() < 1f && MethodUtils.isPremium()) {
            unlockFeatures();
        }
    }

    /**
     * Replaces the input text from outside the fragment; setText fires the text watcher, so the
     * helper icons update too. If the binding is not ready yet, the exception is swallowed and
     * nothing changes.
     */
    public void putEmailPrompt(String prompt) {
        try {
            binding.etInput.setText(prompt);
        } catch (Exception ignored) {
        }
    }
}
