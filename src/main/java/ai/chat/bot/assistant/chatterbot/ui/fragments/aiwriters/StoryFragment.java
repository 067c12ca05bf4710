/*
 * Builds a story-writing screen where the user types a title or idea and picks a language, length,
 * creativity level, genre and style, all kept in one StoryWriter. onCreateView inflates the
 * binding, creates the StoryWriter with defaults, wires listeners, highlights the default choices
 * and dims premium-only options. Each option click clears its group, highlights one button and
 * writes the matching string into the StoryWriter; submit validates the input and sends a
 * PromptUtils prompt to OutputActivity. Text can also come from the clipboard, from speech
 * (premium only) or from OCR on a cropped image, all returned through onActivityResult.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentStoryBinding;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.models.writer.StoryWriter;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.OutputActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.LanguageFormatter;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.PromptUtils;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements View.OnClickListener so that one onClick method can handle every option button by
 * checking its view id.
 */
public class StoryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys used by newInstance to store the two strings and by onCreate to read them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Inflated in onCreateView; every method here reaches the views through it, so none of them
     * may run before onCreateView.
     */
    FragmentStoryBinding binding;
    /**
     * Holds the current selections. loadDefaultPrefs creates it, the selection handlers each
     * change one field, and onSubmitBtnClicked sets the title just before the prompt is built from
     * it.
     */
    StoryWriter storyWriter;
    /**
     * Request code for the speech intent started from ivMic. onActivityResult checks it in a
     * separate if after the image branches, so it has to stay different from 1, 2 and the crop
     * request code, or both branches would run for one result.
     */
    final int REQ_MIC = 2244;
    private String mParam1;
    private String mParam2;

    /**
     * Wraps the whole setup in a try so that a failure here leaves the input without the scrolling
     * behavior but does not stop onCreateView.
     */
    private void enableEdittextToScrollable() {
        try {
            // Lets the input scroll by itself instead of the parent while it is being dragged
            binding.etInput.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint({"ClickableViewAccessibility"})
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        if (v.getId() == R.id.etInput) {
                            // Masking with ACTION_MASK keeps only the action bits, so multi-touch
                            // pointer indexes don't hide the action.
                            int action = event.getAction() & MotionEvent.ACTION_MASK;
                            // UP and CANCEL fall through to the release below. MOVE keeps the
                            // parent from intercepting, and any other action, such as DOWN,
                            // returns without changing the parent.
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    return false;
                                } else if (action != MotionEvent.ACTION_CANCEL) {
                                    return false;
                                }
                            }
                            // Hands touch interception back to the parent once the gesture ends,
                            // so the enclosing container can scroll again on the next drag outside
                            // the input.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } catch (Exception ignored) {
                    }
                    // Returns false in every branch so the EditText still gets the event and keeps
                    // its own cursor, focus and text scrolling.
                    return false;
                }
            });
        } catch (Exception ignore) {
        }
    }

    /**
     * Wires the submit button, the mic and paste icons and the text watcher. It finishes by
     * clearing the input, which fires the watcher once and so sets the starting visibility of the
     * icons.
     */
    private void initListeners() {
        try {
            binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that land while the button is disabled are dropped, so a fast double
                    // tap submits only once. The button is enabled again after 1000 ms.
                    if (v.isEnabled()) {
                        v.setEnabled(false);

                        onSubmitBtnClicked();

                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                            }
                        }, 1000);
                    }
                }
            });

            binding.ivMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Checks that a speech recognizer exists first; without one the user only
                        // gets a toast and no intent is started.
                        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                            Toast.makeText(getContext(), getString(R.string.speech_recognizer_is_not_available), Toast.LENGTH_SHORT).show();
                        } else {
                            // The recognition language comes from the stored input/output language
                            // code, turned into a locale string by LanguageFormatter, so speech
                            // matches the language chosen for output.
                            String languageCode = PreferencesManager.getLanguageCodeForInOutput();
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageFormatter.getFormattedLocale(languageCode));
                            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                            // With this set to false, the recognizer runs real recognition and
                            // does not only report its language preference.
                            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_to_convert));
                            // Started from the fragment, not the activity, so the result comes
                            // back to this fragment's onActivityResult with REQ_MIC.
                            startActivityForResult(intent, REQ_MIC);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            binding.ivPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Takes only the first clip item. If there is no clip, or the item holds
                        // no text, the chain throws, the catch swallows it and nothing is pasted.
                        // append always adds at the end of the text, whatever the cursor position.
                        String data = ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
                        binding.etInput.append(data);
                    } catch (Exception e) {
                    }
                }
            });
            binding.etInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    try {
                        // The text is not trimmed, so even a single space counts as content and
                        // hides the mic and paste icons until the field is fully empty again.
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

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int end) {
                }
            });
            // Clearing the field fires afterTextChanged with empty text, which makes the mic and
            // paste icons visible at start.
            binding.etInput.setText("");
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends every option view to this fragment's onClick, where the view id decides which group
     * and value are selected.
     */
    private void initOptionsListeners() {
        binding.selectLanguage.setOnClickListener(this);
        binding.lengthShort.setOnClickListener(this);
        binding.lengthMedium.setOnClickListener(this);
        binding.lengthLong.setOnClickListener(this);
        binding.standardCreativity.setOnClickListener(this);
        binding.complexCreativity.setOnClickListener(this);
        binding.creativeCreativity.setOnClickListener(this);
        binding.adventureGenre.setOnClickListener(this);
        binding.fantasyGenre.setOnClickListener(this);
        binding.fictionGenre.setOnClickListener(this);
        binding.mysteryGenre.setOnClickListener(this);
        binding.fairyTaleGenre.setOnClickListener(this);
        binding.actionGenre.setOnClickListener(this);
        binding.comedyGenre.setOnClickListener(this);
        binding.horrorGenre.setOnClickListener(this);
        binding.characterBasedStyle.setOnClickListener(this);
        binding.descriptiveStyle.setOnClickListener(this);
        binding.dialogueDrivenStyle.setOnClickListener(this);
        binding.magicalStyle.setOnClickListener(this);
        binding.gothicStyle.setOnClickListener(this);
        binding.narrativeStyle.setOnClickListener(this);
    }

    /**
     * Creates the StoryWriter with the same four free defaults that loadDefaultSelections
     * highlights. It must run before any selection method, because each of those calls a
     * StoryWriter setter; while the writer is null that setter throws, the method's catch swallows
     * it, and only the highlight is applied.
     */
    private void loadDefaultPrefs() {
        storyWriter = new StoryWriter(MethodUtils.defaultLanguage(getContext()).getName(), "Short",
                "Standard", "Adventure",
                binding.etInput.getText().toString().trim(), "Character Based"
        );
    }

    /**
     * Highlights the default length, creativity, genre and style, then shows the language name and
     * flag from outPutPref, which comes from BaseFragment. If the language lookup throws, the four
     * highlights have already been applied.
     */
    private void loadDefaultSelections() {
        try {
            onShortLengthSelection();
            onStandardCreativitySelection();
            onAdventureSelection();
            onCharacterBaseStyleSelection();
            binding.tvLanguage.setText(outPutPref.getLanguage().getName());
            binding.ivFlag.setImageResource(outPutPref.getLanguage().getFlag());
        } catch (Exception ignored) {
        }
    }

    /**
     * Dims the premium-only options to alpha 0.3. They stay clickable, and onClick checks premium
     * status itself. onResume reads the alpha of lengthLong to tell whether this locked state is
     * still shown.
     */
    private void lockFeatures() {
        binding.lengthMedium.setAlpha(0.3f);
        binding.lengthLong.setAlpha(0.3f);

        binding.complexCreativity.setAlpha(0.3f);
        binding.creativeCreativity.setAlpha(0.3f);

        binding.fictionGenre.setAlpha(0.3f);
        binding.mysteryGenre.setAlpha(0.3f);
        binding.fairyTaleGenre.setAlpha(0.3f);
        binding.actionGenre.setAlpha(0.3f);
        binding.comedyGenre.setAlpha(0.3f);
        binding.horrorGenre.setAlpha(0.3f);

        binding.dialogueDrivenStyle.setAlpha(0.3f);
        binding.magicalStyle.setAlpha(0.3f);
        binding.gothicStyle.setAlpha(0.3f);
        binding.narrativeStyle.setAlpha(0.3f);
    }

    /**
     * Factory that stores both strings in the fragment arguments. The framework keeps arguments
     * when it recreates the fragment, and onCreate reads them from there.
     */
    public static StoryFragment newInstance(String param1, String param2) {
        StoryFragment fragment = new StoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears every genre button first, so that only Adventure stays highlighted, then stores
     * "Adventure". The other three default selectors below follow the same pattern for their own
     * groups.
     */
    private void onAdventureSelection() {
        try {
            unSelectGenres();
            binding.tvAdventure.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.adventureGenre.setBackgroundResource(R.drawable.btn_bg);
            storyWriter.setGenre("Adventure");
        } catch (Exception ignored) {
        }
    }

    private void onCharacterBaseStyleSelection() {
        try {
            unSelectStyles();
            binding.tvCharacterBased.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.characterBasedStyle.setBackgroundResource(R.drawable.btn_bg);
            storyWriter.setStyle("Character Based");
        } catch (Exception ignored) {
        }
    }

    private void onShortLengthSelection() {
        try {
            unSelectOutputLengths();
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.lengthShort.setBackgroundResource(R.drawable.btn_bg);
            storyWriter.setLength("Short");
        } catch (Exception ignored) {
        }
    }

    private void onStandardCreativitySelection() {
        try {
            unSelectCreativity();
            binding.tvStandard.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.standardCreativity.setBackgroundResource(R.drawable.btn_bg);
            storyWriter.setCreativityLevel("Standard");
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the trimmed input in order: empty gives warning_empty, and a length of 10 or less
     * gives the length toast. For example, "dragon war" is 10 characters and is rejected, while "a
     * brave cat" is 11 and goes through.
     */
    private void onSubmitBtnClicked() {
        try {
            if (binding.etInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.warning_empty), Toast.LENGTH_SHORT).show();
            } else if (binding.etInput.getText().toString().trim().length() <= 10) {
                Toast.makeText(getContext(), getString(R.string.invalid_input_length_should_be_greater_tha_10_char), Toast.LENGTH_SHORT).show();
            } else {
                // The title has to be set before getStoryPrompt reads the StoryWriter, or the
                // prompt would carry the text given at creation.
                storyWriter.setTitle(binding.etInput.getText().toString().trim());

                Intent intent = new Intent(getContext(), OutputActivity.class);
                intent.putExtra("prompt", PromptUtils.getStoryPrompt(storyWriter));
                // The trimmed input is sent under user_input as well as inside the full prompt, so
                // OutputActivity gets both the raw text and the built prompt.
                intent.putExtra("user_input", binding.etInput.getText().toString().trim());

                // Started through the activity with MainActivity.REQUEST_ADS, so the result goes
                // to the activity's onActivityResult and not to this fragment.
                requireActivity().startActivityForResult(intent, MainActivity.REQUEST_ADS);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all three creativity buttons to hint-colored text and the input background. A
     * selector then highlights just one of them.
     */
    private void unSelectCreativity() {
        try {
            binding.tvStandard.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.standardCreativity.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvComplex.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.complexCreativity.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvCreative.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.creativeCreativity.setBackgroundResource(R.drawable.edittext_input_bg);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all eight genre buttons, including the free Adventure and Fantasy ones, so any genre
     * selection starts from a clean group.
     */
    private void unSelectGenres() {
        try {
            binding.tvAdventure.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.adventureGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvFantasy.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.fantasyGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvFiction.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.fictionGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvMystery.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.mysteryGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvFairyTale.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.fairyTaleGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvAction.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.actionGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvComedy.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.comedyGenre.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvHorror.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.horrorGenre.setBackgroundResource(R.drawable.edittext_input_bg);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets the short, medium and long buttons, so exactly one length is shown as chosen after a
     * selector runs.
     */
    private void unSelectOutputLengths() {
        try {
            binding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.lengthShort.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.lengthLong.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.lengthMedium.setBackgroundResource(R.drawable.edittext_input_bg);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all six style buttons before a style is highlighted, keeping the style group to a
     * single highlighted choice.
     */
    private void unSelectStyles() {
        try {
            binding.tvCharacterBased.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.characterBasedStyle.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvDescriptive.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.descriptiveStyle.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvDialogDriven.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.dialogueDrivenStyle.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvMagical.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.magicalStyle.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvGothic.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.gothicStyle.setBackgroundResource(R.drawable.edittext_input_bg);
            binding.tvNarrative.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHint));
            binding.narrativeStyle.setBackgroundResource(R.drawable.edittext_input_bg);
        } catch (Exception ignored) {
        }
    }

    /**
     * Brings every view dimmed by lockFeatures back to full opacity, and also ivMic, which
     * lockFeatures leaves alone.
     */
    private void unlockFeatures() {
        binding.ivMic.setAlpha(1f);
        binding.lengthMedium.setAlpha(1f);
        binding.lengthLong.setAlpha(1f);

        binding.complexCreativity.setAlpha(1f);
        binding.creativeCreativity.setAlpha(1f);

        binding.fictionGenre.setAlpha(1f);
        binding.mysteryGenre.setAlpha(1f);
        binding.fairyTaleGenre.setAlpha(1f);
        binding.actionGenre.setAlpha(1f);
        binding.comedyGenre.setAlpha(1f);
        binding.horrorGenre.setAlpha(1f);

        binding.dialogueDrivenStyle.setAlpha(1f);
        binding.magicalStyle.setAlpha(1f);
        binding.gothicStyle.setAlpha(1f);
        binding.narrativeStyle.setAlpha(1f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Cleared for every returning result, whatever the request code or result code.
            SplashActivity.isActive = false;

            // The cropped image is turned into a bitmap and sent to BaseFragment's doOCR as a
            // one-item list. The callback is posted to the main looper, so the EditText and the
            // Toast are touched on the UI thread whatever thread doOCR calls back on.
            if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();

                    if (resultUri != null) {
                        Bitmap bitmap = MethodUtils.uriToBitmap(requireContext(), resultUri);
                        doOCR(new ArrayList<>(Collections.singletonList(bitmap)), new OCRCallBack() {
                            @Override
                            public void onComplete(String res) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // OCR text that is empty or only whitespace gives the
                                            // no_text_found toast. Otherwise the trimmed text is
                                            // added after whatever the user has already typed.
                                            if (res.trim().isEmpty()) {
                                                Toast.makeText(requireContext(), getString(R.string.no_text_found), Toast.LENGTH_SHORT).show();
                                            } else {
                                                binding.etInput.append(res.trim());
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
                } catch (Exception ignored) {
                    // Any failure while reading the crop result or converting it to a bitmap ends
                    // in the same something_went_wrong toast.
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // For request code 1, the image location is read from capturedImageUri in
                // BaseFragment and not from the returned intent, which is not used here.
                if (capturedImageUri != null) {
                    doUCrop(capturedImageUri);
                }
            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                // For request code 2, the image uri is read from the returned intent; a null
                // intent is skipped quietly.
                if (data != null) {
                    doUCrop(data.getData());
                }
            }

            if (requestCode == REQ_MIC && resultCode == Activity.RESULT_OK) {
                // Only premium users get recognized speech in the input. Others get an upgrade
                // prompt, and whatever they said is dropped.
                if (MethodUtils.isPremium()) {
                    // Uses the first entry of EXTRA_RESULTS, which the recognizer ranks as its
                    // best match.
                    ArrayList<String> result = data.getExtras().getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
                    if (binding.etInput.getText().toString().length() >= 0) {
                        binding.etInput.append(result.get(0).toString());
                    } else {
                        binding.etInput.setText(result.get(0).toString());
                    }
                } else {
                    // The no-argument Handler is built inside runOnUiThread, so it binds to the
                    // main looper. After 1000 ms it shows the upgrade toast and opens
                    // InAppActivity through the activity with request code 2345.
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
     * Sends each option click on by view id. The free options are adventure, fantasy, descriptive,
     * character based, short, standard and the language picker. Every other option first checks
     * premium status and only shows the premium dialog when it is missing, leaving the current
     * selection as it was.
     */
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.action_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvAction.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.actionGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Action");
                }
            } else if (v.getId() == R.id.adventure_genre) {
                onAdventureSelection();
            } else if (v.getId() == R.id.character_based_style) {
                onCharacterBaseStyleSelection();
            } else if (v.getId() == R.id.comedy_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvComedy.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.comedyGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Comedy");
                }
            } else if (v.getId() == R.id.complex_creativity) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectCreativity();
                    binding.tvComplex.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.complexCreativity.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setCreativityLevel("Complex");
                }
            } else if (v.getId() == R.id.creative_creativity) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectCreativity();
                    binding.tvCreative.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.creativeCreativity.setBackgroundResource(R.drawable.btn_bg);
                    // The stored value is the text that goes into the prompt, and it does not have
                    // to match the view name: the creative button stores "Highly Creative" and the
                    // dialogue button stores "Dialog Driven".
                    storyWriter.setCreativityLevel("Highly Creative");
                }
            } else if (v.getId() == R.id.descriptive_style) {
                unSelectStyles();
                binding.tvDescriptive.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.descriptiveStyle.setBackgroundResource(R.drawable.btn_bg);
                storyWriter.setStyle("Descriptive");
            } else if (v.getId() == R.id.dialogue_driven_style) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectStyles();
                    binding.tvDialogDriven.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.dialogueDrivenStyle.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setStyle("Dialog Driven");
                }
            } else if (v.getId() == R.id.fairy_tale_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvFairyTale.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.fairyTaleGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Fairy Tale");
                }
            } else if (v.getId() == R.id.fantasy_genre) {
                unSelectGenres();
                binding.tvFantasy.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.fantasyGenre.setBackgroundResource(R.drawable.btn_bg);
                storyWriter.setGenre("Fantasy");
            } else if (v.getId() == R.id.fiction_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvFiction.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.fictionGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Fiction");
                }
            } else if (v.getId() == R.id.gothic_style) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectStyles();
                    binding.tvGothic.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.gothicStyle.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setStyle("Gothic");
                }
            } else if (v.getId() == R.id.horror_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvHorror.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.horrorGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Horror");
                }
            } else if (v.getId() == R.id.length_long) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectOutputLengths();
                    binding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.lengthLong.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setLength("Long");
                }
            } else if (v.getId() == R.id.length_medium) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectOutputLengths();
                    binding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.lengthMedium.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setLength("Medium");
                }
            } else if (v.getId() == R.id.length_short) {
                onShortLengthSelection();
            } else if (v.getId() == R.id.magical_style) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectStyles();
                    binding.tvMagical.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.magicalStyle.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setStyle("Magical");
                }
            } else if (v.getId() == R.id.mystery_genre) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectGenres();
                    binding.tvMystery.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.mysteryGenre.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setGenre("Mystery");
                }
            } else if (v.getId() == R.id.narrative_style) {
                if (!MethodUtils.isPremium()) {
                    showPremiumDialog();
                } else {
                    unSelectStyles();
                    binding.tvNarrative.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.narrativeStyle.setBackgroundResource(R.drawable.btn_bg);
                    storyWriter.setStyle("Narrative");
                }
            } else if (v.getId() == R.id.select_language) {
                // The language dialog from BaseFragment calls back with the chosen PrefModel. The
                // callback updates the StoryWriter and the shown name and flag together, so the
                // label always matches what goes into the prompt.
                showLanguagesDialog(new LanguageCallBack() {
                    @Override
                    public void onSelected(PrefModel prefModel) {
                        storyWriter.setLanguage(prefModel.getName());
                        binding.tvLanguage.setText(prefModel.getName());
                        binding.ivFlag.setImageResource(prefModel.getFlag());
                    }
                });
            } else if (v.getId() == R.id.standard_creativity) {
                onStandardCreativitySelection();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the two strings saved by newInstance when arguments are present. Without arguments,
     * both fields stay null.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.mParam1 = getArguments().getString(ARG_PARAM1);
            this.mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of the calls below matters: the StoryWriter must exist before the default
        // selections write to it, and the option listeners must be wired before the screen is
        // shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story, container, false);

        loadDefaultPrefs();
        initListeners();
        initOptionsListeners();
        loadDefaultSelections();
        enableEdittextToScrollable();

        // Sets the lock state once, when the view is created. After that, only onResume can change
        // it, and only in the unlock direction.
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

        // A lengthLong alpha below 1 means the locked look is still showing, so the options are
        // unlocked only when the user has become premium since then. A user who loses premium is
        // not locked again here.
        if (binding.lengthLong.getAlpha() < 1f && MethodUtils.isPremium()) {
            unlockFeatures();
        }
    }
}
