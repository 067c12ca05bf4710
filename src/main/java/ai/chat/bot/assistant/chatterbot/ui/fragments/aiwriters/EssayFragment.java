/*
 * Builds the essay-writing screen, where the user enters a topic by typing, pasting, dictating or
 * scanning an image, picks length, essay type, reference use and output language, then submits.
 * Submitting sends a generated prompt to an output screen. One EssayWriter instance holds every
 * chosen option; option clicks both restyle their button group and write the matching value into
 * it. onCreateView must create that instance before the listener and default-selection helpers
 * run, since they dereference it. Several options are gated on MethodUtils.isPremium(): they are
 * drawn at 0.3 alpha and their clicks show a premium dialog instead of applying. Speech, camera,
 * gallery and crop results return through onActivityResult and are appended to the input.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEssayBinding;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.models.writer.EssayWriter;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.OutputActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.LanguageFormatter;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.PromptUtils;

import android.app.Activity;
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

/**
 * Implements View.OnClickListener so the single onClick below can serve every option view
 * registered in initOptionsListeners.
 */
public class EssayFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    FragmentEssayBinding binding;
    EssayWriter essayWriter;
    /**
     * Request code for the speech recognizer, matched in onActivityResult; it differs from the
     * crop request code and from the literal codes 1 and 2 used there for camera and gallery
     * results.
     */
    final int REQ_MIC = 2244;
    public EssayFragment() {
        // Required empty public constructor
    }


    /**
     * Lets the multi-line input scroll inside a scrolling parent: while a finger drags, the parent
     * is told not to steal the gesture, and interception is allowed again on lift or cancel.
     */
    private void enableEdittextToScrollable() {
        try {
            binding.etInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        // The listener is attached only to etInput, so this id check always passes
                        // here; it keeps the handler correct if it is ever attached to other
                        // views.
                        if (v.getId() == R.id.etInput) {
                            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    break;
                            }
                        }
                        // Returning false leaves the event unconsumed, so the EditText still does
                        // its own cursor placement and text scrolling.
                        return false;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Wires the submit, microphone and paste buttons plus a watcher that toggles the mic and paste
     * icons; any exception during wiring is swallowed, leaving later listeners unattached.
     */
    private void initListeners() {
        try {
            binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounces submission: the button is disabled for 1000 ms after a click, so a
                    // quick double tap cannot launch the output screen twice.
                    if (v.isEnabled()) {
                        v.setEnabled(false);
                        onSubmitBtnClicked();
                        // Enable the button after a certain delay
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                            }
                        }, 1000); // Delay in milliseconds
                    }

                }
            });
            binding.ivMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Without an installed recognizer there is no activity to handle the
                        // intent, so the user gets a toast instead.
                        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                            Toast.makeText(getContext(), getString(R.string.speech_recognizer_is_not_available), Toast.LENGTH_SHORT).show();
                        } else {
                            // The language comes from the stored input/output preference and is
                            // formatted into a locale for the recognizer. The request is started
                            // from the fragment, so its result returns to this fragment's
                            // onActivityResult under REQ_MIC.
                            String lang = PreferencesManager.getLanguageCodeForInOutput();
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageFormatter.getFormattedLocale(lang));
                            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_to_text_converter));
                            // Start the activity, the intent will be populated with the speech text
                            startActivityForResult(intent, REQ_MIC);
                        }
                    } catch (Exception e) {

                    }


                }
            });
            binding.ivPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Takes the text of the first clip item; an empty clipboard or a non-text
                        // clip throws, and the catch leaves the input unchanged without any
                        // message.
                        String paste = cm.getPrimaryClip().getItemAt(0).getText().toString();
                        binding.etInput.append(paste);
                    } catch (Exception e) {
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
                    // The mic and paste icons show only while the input is empty; the text is not
                    // trimmed, so a single space already hides them.
                    try {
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
            // Clearing the text after the watcher is attached fires afterTextChanged once, so the
            // icons start in their visible, empty-input state.
            binding.etInput.setText("");
        } catch (Exception e) {
        }
    }

    private void initOptionsListeners() {
        binding.selectLanguage.setOnClickListener(this);
        binding.lengthShort.setOnClickListener(this);
        binding.lengthMedium.setOnClickListener(this);
        binding.lengthLong.setOnClickListener(this);
        binding.typeBasic.setOnClickListener(this);
        binding.typeComparative.setOnClickListener(this);
        binding.typePersuasive.setOnClickListener(this);
        binding.typeNarrative.setOnClickListener(this);
        binding.typeDescriptive.setOnClickListener(this);
        binding.addReferences.setOnClickListener(this);
        binding.noReference.setOnClickListener(this);

    }

    /**
     * Creates the shared EssayWriter from the current input, the default language name, "Short"
     * and "Formal"; it must run before loadDefaultSelections, whose helpers write into this
     * object.
     */
    private void loadDefaultPrefs() {
        essayWriter = new EssayWriter(binding.etInput.getText().toString().trim(),
                MethodUtils.defaultLanguage(getContext()).getName(), "Short", "Formal");

    }

    /**
     * Applies the starting choices (short length, basic type, no references) through the same
     * helpers the clicks use, so the styling and essayWriter agree. The language label and flag
     * come from the inherited outPutPref.
     */
    private void loadDefaultSelections() {
        try {
            onShortLengthSelection();
            onTypeBasicSelection();
            onNoReferenceSelection();
            binding.tvLanguage.setText(outPutPref.getLanguage().getName());
            binding.ivFlag.setImageResource(outPutPref.getLanguage().getFlag());

        } catch (Exception e) {
        }
    }

    /**
     * Dimming is visual only; the actual gating happens in onClick, which checks premium status on
     * every click.
     */
    private void lockFeatures() {
        binding.lengthMedium.setAlpha(0.3f);
        binding.lengthLong.setAlpha(0.3f);
        binding.typeComparative.setAlpha(0.3f);
        binding.typePersuasive.setAlpha(0.3f);
        binding.typeNarrative.setAlpha(0.3f);
        binding.addReferences.setAlpha(0.3f);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EssayFragment.
     */
    public static EssayFragment newInstance(String param1, String param2) {
        // Parameters go into the arguments bundle rather than fields, so the platform can restore
        // them when it re-creates the fragment; onCreate reads them back.
        EssayFragment fragment = new EssayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Highlights "no reference" and dims "add references", then records false in essayWriter; used
     * both for the default and for the no_reference click.
     */
    private void onNoReferenceSelection() {
        try {
            binding.tvAddReferences.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.addReferences.setBackgroundResource(R.drawable.bg_border);
            binding.tvNoReference.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
            binding.noReference.setBackgroundResource(R.drawable.bg_white_smoke);
            essayWriter.setUseReferences(false);

        } catch (Exception e) {
        }
    }

    /**
     * Clearing all three length buttons first guarantees exactly one is highlighted afterwards.
     */
    private void onShortLengthSelection() {
        try {
            unSelectOutputLengths();
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
            binding.lengthShort.setBackgroundResource(R.drawable.bg_white_smoke);
            essayWriter.setLength("Short");
        } catch (Exception ignored) {
        }
    }

    /**
     * Validates the trimmed input before building the prompt. For example, "  dogs are fun " trims
     * to "dogs are fun", 12 characters, and passes, while "climate", 7 characters, fails the
     * more-than-10 rule.
     */
    private void onSubmitBtnClicked() {
        try {
            if (binding.etInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.empty_input), Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.etInput.getText().toString().trim().length() <= 10) {
                Toast.makeText(getContext(), getString(R.string.invalid_input_length_should_be_greater_tha_10_char), Toast.LENGTH_SHORT).show();
                return;
            }
            // The title is set only now, so essayWriter carries the final input rather than the
            // text captured when the fragment was created.
            essayWriter.setTitle(binding.etInput.getText().toString().trim());
            Intent intent = new Intent(getContext(), OutputActivity.class);
            intent.putExtra("prompt", PromptUtils.getEssayPrompt(essayWriter));
            intent.putExtra("user_input", binding.etInput.getText().toString().trim());
            // Started from the host activity with MainActivity.REQUEST_ADS, so the activity, not
            // this fragment, receives the result.
            requireActivity().startActivityForResult(intent, MainActivity.REQUEST_ADS);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets every type button, then highlights Basic and records "Basic" as the essay type.
     */
    private void onTypeBasicSelection() {
        try {
            unSelectTypes();
            binding.tvBasic.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
            binding.typeBasic.setBackgroundResource(R.drawable.bg_white_smoke);
            essayWriter.setType("Basic");
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns all three length buttons to the unselected colour and border; callers then highlight
     * one.
     */
    private void unSelectOutputLengths() {
        try {
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.lengthShort.setBackgroundResource(R.drawable.bg_border);

            binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.lengthLong.setBackgroundResource(R.drawable.bg_border);

            binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.lengthMedium.setBackgroundResource(R.drawable.bg_border);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns all five type buttons to the unselected colour and border; callers then highlight
     * one.
     */
    private void unSelectTypes() {
        try {
            binding.tvBasic.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.typeBasic.setBackgroundResource(R.drawable.bg_border);

            binding.tvComparative.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.typeComparative.setBackgroundResource(R.drawable.bg_border);

            binding.tvPersuasive.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.typePersuasive.setBackgroundResource(R.drawable.bg_border);

            binding.tvNarrative.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.typeNarrative.setBackgroundResource(R.drawable.bg_border);

            binding.tvDescriptive.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
            binding.typeDescriptive.setBackgroundResource(R.drawable.bg_border);

        } catch (Exception ignored) {
        }
    }

    /**
     * Restores full opacity on every dimmed option, and also on the mic icon.
     */
    private void unlockFeatures() {
        binding.ivMic.setAlpha(1f);
        binding.lengthMedium.setAlpha(1f);
        binding.lengthLong.setAlpha(1f);
        binding.typeComparative.setAlpha(1f);
        binding.typePersuasive.setAlpha(1f);
        binding.typeNarrative.setAlpha(1f);
        binding.addReferences.setAlpha(1f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // This static flag is cleared on every result, before the request code is examined.
            SplashActivity.isActive = false;
            // Crop branch: the cropped image is loaded as a bitmap and passed, in a one-element
            // list, to the inherited doOCR helper.
            if ((resultCode == Activity.RESULT_OK) && (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)) {
                try {
                    Uri resultUri = CropImage.getActivityResult(data).getUri();
                    if (resultUri != null) {
                        Bitmap bitmap = MethodUtils.uriToBitmap(requireContext(), resultUri);
                        ArrayList<Bitmap> bitmaps = new ArrayList<>();
                        bitmaps.add(bitmap);
                        doOCR(bitmaps, new OCRCallBack() {
                            @Override
                            public void onComplete(String text) {
                                // Posting to the main looper makes the view update run on the UI
                                // thread, whichever thread calls onComplete.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An empty or whitespace-only recognition result
                                            // produces a toast and leaves the input untouched;
                                            // otherwise the trimmed text is appended.
                                            if (text.trim().isEmpty()) {
                                                Toast.makeText(requireContext(), getString(R.string.no_text_found), Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            binding.etInput.append(text.trim());
                                        } catch (Exception e) {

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
                // Camera result (code 1): the photo was written to the inherited capturedImageUri,
                // which is then sent to cropping; its crop result returns to the branch above.
                if (capturedImageUri != null) {
                    doUCrop(capturedImageUri);
                }
            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                // Gallery result (code 2): the picked image's Uri comes in the intent data and is
                // sent to cropping.
                if (data != null) {
                    Uri uri = data.getData();
                    doUCrop(uri);
                }
            }
            // This is a separate if rather than another else-if, so the speech result is checked
            // after the image branches have run.
            if (requestCode == REQ_MIC && resultCode == Activity.RESULT_OK) {
                if (MethodUtils.isPremium()) {
                    // Only premium users get the dictated text; the first entry of the
                    // recognizer's result list is appended to the input.
                    ArrayList<String> result = data.getExtras().getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
                    if (binding.etInput.getText().toString().length() >= 0) {
                        binding.etInput.append(result.get(0).toString());
                    } else {
                        binding.etInput.setText(result.get(0).toString());
                    }
                } else {
                    // Non-premium users see an upgrade toast and, 1000 ms later, the in-app
                    // purchase screen, started from the activity with request code 2345.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Toast.makeText(getContext(), getString(R.string.upgrade_to_premium), Toast.LENGTH_SHORT).show();
                                        requireActivity().startActivityForResult(new Intent(getActivity(), InAppActivity.class
                                        ), 2345);
                                    } catch (Exception e) {

                                    }
                                }
                            }, 1000);
                        }
                    });

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Routes every option click by view id. Long, medium, add references, comparative, persuasive
     * and narrative are premium-gated: they show the premium dialog and return early, so
     * essayWriter keeps its previous value. Short, basic, descriptive, no reference and language
     * are open to all users.
     */
    @Override
    public void onClick(View v) {
        try {

            int id = v.getId();
            if (id == R.id.length_long) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectOutputLengths();
                binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.lengthLong.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setLength("Long");
            } else if (id == R.id.select_language) {
                // The callback updates essayWriter and the visible label and flag together, so the
                // screen matches what will be sent.
                showLanguagesDialog(new LanguageCallBack() {
                    @Override
                    public void onSelected(PrefModel model) {
                        essayWriter.setLanguage(model.getName());
                        binding.tvLanguage.setText(model.getName());
                        binding.ivFlag.setImageResource(model.getFlag());
                    }
                });
            } else if (id == R.id.add_references) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                // The reference pair is toggled directly, since only two buttons exist; the
                // selected one gets the highlight and essayWriter records true.
                binding.tvNoReference.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_50));
                binding.noReference.setBackgroundResource(R.drawable.bg_border);
                binding.tvAddReferences.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.addReferences.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setUseReferences(true);
            } else if (id == R.id.no_reference) {
                onNoReferenceSelection();
            } else if (id == R.id.length_medium) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectOutputLengths();
                binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.lengthMedium.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setLength("Medium");
            } else if (id == R.id.length_short) {
                onShortLengthSelection();
            } else if (id == R.id.typeBasic) {
                onTypeBasicSelection();
            } else if (id == R.id.typeComparative) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTypes();
                binding.tvComparative.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.typeComparative.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setType("Comparative");
            } else if (id == R.id.typePersuasive) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTypes();
                binding.tvPersuasive.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.typePersuasive.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setType("Persuasive");
            } else if (id == R.id.typeNarrative) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                    return;
                }
                unSelectTypes();
                binding.tvNarrative.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.typeNarrative.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setType("Narrative");
            } else if (id == R.id.typeDescriptive) {
                unSelectTypes();
                binding.tvDescriptive.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_smoke));
                binding.typeDescriptive.setBackgroundResource(R.drawable.bg_white_smoke);
                essayWriter.setType("Descriptive");
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The call order matters: essayWriter is created first, listeners are attached, then the
        // defaults are applied through the selection helpers that write into essayWriter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_essay, container, false);
        loadDefaultPrefs();
        initListeners();
        initOptionsListeners();
        loadDefaultSelections();
        enableEdittextToScrollable();
        // Sets the starting dimmed or full-opacity state of the gated options according to current
        // premium status.
        if (!MethodUtils.isPremium()) {
            lockFeatures();
        } else {
            unlockFeatures();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The long-length button's alpha serves as the marker for the locked state. If it is
        // dimmed and the user has since become premium, for example after returning from the
        // purchase screen, the options are unlocked; this method only ever unlocks.
        if (binding.lengthLong.getAlpha() < 1) {
            if (MethodUtils.isPremium()) {
                unlockFeatures();
            }
        }
    }

    /**
     * Replaces rather than appends the input text, which also runs the watcher and hides the mic
     * and paste icons when the text is non-empty. If called before the view exists, binding is
     * null and the text is dropped by the catch.
     */
    public void putEssayPrompt(String prompt) {
        try {
            binding.etInput.setText(prompt);
        } catch (Exception e) {

        }
    }
}
