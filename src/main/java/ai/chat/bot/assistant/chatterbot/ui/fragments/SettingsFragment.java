/*
 * Settings screen that ties each row and switch to a stored preference or to another screen.
 * onCreateView inflates the binding; every onStart runs afterDelay, which attaches all listeners
 * and loads the current values from PreferencesManager; every onResume runs setUpUI to show the
 * premium or upgrade rows. The dark-mode switch and a confirmed language change both restart
 * MainActivity in a fresh task so the new setting takes effect. The isUserInteracted flag stops
 * the dark-mode listener from acting while loadThemePref sets the switch in code. Deleting history
 * clears stored data and raises the needToReadData flags so the history screens reload.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentSettingsBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTemperatureBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.models.LanguageItem;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChooseLanguageActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.PrivacyPolicyActivity;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import np.NPFog;

public class SettingsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    static final int REQUEST_AD = NPFog.d(76892415);
    static final int REQUEST_CHOOSE_LANGUAGE = NPFog.d(76894300);
    FragmentSettingsBinding binding;
    /**
     * False only inside loadThemePref, so the dark-mode listener can tell code-driven changes from
     * taps and does not restart the activity during setup.
     */
    boolean isUserInteracted = true;
    /**
     * afterDelay wires the screen only while this is true; it starts true and onResume sets it
     * true again.
     */
    boolean isActive = true;
    private String mParam1;
    private String mParam2;

    /**
     * Runs on every onStart, so each listener is set again and replaces the earlier one. Any
     * exception aborts the remaining wiring without a message, which leaves the views after the
     * failing step without listeners or current values.
     */
    private void afterDelay() {
        try {
            if (isActive) {

                binding.mainView.setVisibility(View.VISIBLE);

                binding.shareApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodUtils.shareAPP(getActivity());
                    }
                });

                binding.layoutUpgradeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Started on the host activity, not on this fragment, so request code 2345
                        // comes back to the activity's onActivityResult and never reaches this
                        // fragment's handler.
                        requireActivity().startActivityForResult(new Intent(getActivity(), InAppActivity.class), 2345);
                    }
                });

                binding.cancelSubsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                        // Restricting the intent to the Play Store package makes startActivity
                        // throw ActivityNotFoundException when that app is missing, which the
                        // catch turns into a toast.
                        intent.setPackage("com.android.vending");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(getContext(), "Google Play Store not found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteAllHistory();
                    }
                });

                binding.feedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rated flag is stored before the rating flow opens, so it is set even
                        // if the user backs out.
                        PreferencesManager.setAppRated(true);
                        MethodUtils.rateApp(requireActivity());
                    }
                });
                binding.policy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
                    }
                });

                binding.termsOfUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                        // Same activity as the policy row; the only difference between the two
                        // launches is this extra.
                        intent.putExtra("terms_of_use", "Terms of Use");
                        startActivity(intent);
                    }
                });
                binding.help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodUtils.needHelp(getActivity());
                    }
                });
                binding.aiChatVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored flag, then reads it back for the switch so the switch
                        // always matches what was stored.
                        PreferencesManager.setAiVoice(!PreferencesManager.getAiVoice());
                        binding.aiChatVoiceSwitch.setChecked(PreferencesManager.getAiVoice());
                        if (PreferencesManager.getAiVoice()) {
                            binding.voiceRate.setVisibility(View.VISIBLE);
                            // Maps the stored speech rate to seek-bar steps: 0.5 to 0, 1 to 1, 1.5
                            // to 2, 2 to 3, the inverse of the formula in the seek-bar listener.
                            // The exact float comparisons leave the progress unchanged for any
                            // other rate.
                            if (PreferencesManager.getSpeedRate() == 0.5f) {
                                binding.seekBar.setProgress(0);
                            }
                            if (PreferencesManager.getSpeedRate() == 1f) {
                                binding.seekBar.setProgress(1);
                            }
                            if (PreferencesManager.getSpeedRate() == 1.5f) {
                                binding.seekBar.setProgress(2);
                            }
                            if (PreferencesManager.getSpeedRate() == 2f) {
                                binding.seekBar.setProgress(3);
                            }
                        } else {
                            // Turning voice off resets the rate to normal speed, so the bar shows
                            // step 1 when voice is turned on again.
                            PreferencesManager.setSpeechRate(1f);
                            binding.voiceRate.setVisibility(View.GONE);
                        }
                    }
                });

                binding.ivTemperatureHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTempHelpDialog();
                    }
                });

                binding.temperature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only premium users get the temperature picker; for others the
                        // temperature is forced back to 0.3, both in storage and on screen, before
                        // the purchase screen opens.
                        if (MethodUtils.isPremium())
                            showTemperatureDialog();
                        else {
                            PreferencesManager.setOpenAITemperature("0.3");
                            binding.tvTemperature.setText("0.3");
                            requireActivity().startActivityForResult(new Intent(getActivity(), InAppActivity.class), 2345);
                        }
                    }
                });
                binding.language.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(requireContext(), ChooseLanguageActivity.class);
                        intent.putExtra("activity_result", true);
                        // Started from the fragment, so the result returns to this fragment's
                        // onActivityResult with code 3344, where RESULT_OK restarts the app.
                        startActivityForResult(intent, 3344);
                    }
                });

                binding.darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (isUserInteracted) {
                            if (binding.darkModeSwitch.isChecked()) {
                                PreferencesManager.setAppThemeMode(AppCompatDelegate.MODE_NIGHT_YES);
                            } else {
                                PreferencesManager.setAppThemeMode(AppCompatDelegate.MODE_NIGHT_NO);
                            }
                            // Restarting rebuilds MainActivity so the theme just stored is
                            // applied.
                            reStartActivity();
                        }
                    }
                });
                // Called after the dark-mode listener is attached; loadThemePref lowers
                // isUserInteracted around its setChecked calls, so setting the stored state does
                // not trigger a restart.
                loadThemePref();

                binding.tvTemperature.setText(PreferencesManager.getOpenAITemperature());
                binding.tvLanguage.setText(getSelectedLanguageName());

                // When voice is off on load, the rate is reset to 1 here as well, matching the
                // switch handler.
                if (PreferencesManager.getAiVoice()) {
                    binding.voiceRate.setVisibility(View.VISIBLE);
                } else {
                    PreferencesManager.setSpeechRate(1f);
                    binding.voiceRate.setVisibility(View.GONE);
                }
                if (PreferencesManager.getSpeedRate() == 0.5f) {
                    binding.seekBar.setProgress(0);
                }
                if (PreferencesManager.getSpeedRate() == 1f) {
                    binding.seekBar.setProgress(1);
                }
                if (PreferencesManager.getSpeedRate() == 1.5f) {
                    binding.seekBar.setProgress(2);
                }
                if (PreferencesManager.getSpeedRate() == 2f) {
                    binding.seekBar.setProgress(3);
                }
                binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        try {
                            // Converts a step back to a rate: (0+1)/2 = 0.5, (1+1)/2 = 1.0,
                            // (2+1)/2 = 1.5, (3+1)/2 = 2.0.
                            float progress = (seekBar.getProgress() + 1) / 2.0f;
                            PreferencesManager.setSpeechRate(progress);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks for confirmation first; a confirm deletes stored images, chat and writer conversations
     * and messages. If any step throws, the rest is skipped, including the flags, the toast and
     * the dismiss.
     */
    private void deleteAllHistory() {
        new AlertDialog.Builder(requireContext())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(NPFog.d(2072468970)))
                .setMessage(getString(NPFog.d(2072468984)))

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(getString(NPFog.d(2072469290)), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Image.deleteHistory(requireContext());
                            Conversation.deleteChatHistory(requireContext());
                            Conversation.deleteWriterHistory(requireContext());
                            Message.deleteHistory(requireContext());
                            // Tells each history screen to reload the next time it checks the
                            // flag, for example WriterHistoryFragment in onResume.
                            ChatHistoryFragment.needToReadData = true;
                            ImagesHistoryFragment.needToReadData = true;
                            WriterHistoryFragment.needToReadData = true;
                            Toast.makeText(requireContext(), getString(NPFog.d(2072468965)), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(getString(NPFog.d(2072468692)), null)
                .show();
    }

    /**
     * Linear search of the language list for the stored code; returns "English" when no entry
     * matches or the list is empty.
     */
    private String getSelectedLanguageName() {
        String langCode = PreferencesManager.getSelectedLanguageCode();
        String langName = "English";

        List<LanguageItem> languages = MethodUtils.getLanguagesList();
        for (LanguageItem language : languages) {
            String code = language.getLanguageCode();
            String name = language.getLanguageName();
            if (code.equals(langCode)) {
                langName = name;
                break;
            }
        }
        return langName;
    }

    /**
     * Updates the voice switch and the dark-mode switch from preferences; despite its name, it
     * sets both.
     */
    private void loadThemePref() {
        binding.aiChatVoiceSwitch.setChecked(PreferencesManager.getAiVoice());
        isUserInteracted = false;
        if (PreferencesManager.getAppThemeMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.darkModeSwitch.setChecked(true);
        } else {
            binding.darkModeSwitch.setChecked(false);
        }
        isUserInteracted = true;
    }

    /**
     * Factory that stores both strings in the arguments bundle; onCreate reads them back.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void reStartActivity() {
        Intent mStartActivity = new Intent(getContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards the current back stack, so only a new MainActivity
        // remains and it is created with the new theme or language.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
    }

    /**
     * Information-only dialog with a single button that just closes it.
     */
    private void showTempHelpDialog() {
        new AlertDialog.Builder(getContext())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(NPFog.d(2072468729)))
                .setMessage(getString(NPFog.d(2072468842)))

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(getString(NPFog.d(2072468780)), null)
                .show();
    }

    // Creating dialog box
    private void showTemperatureDialog() {
        // Bottom sheet whose seek bar edits the stored temperature in tenths; each change is saved
        // at once and shown in the settings row, so there is no separate confirm step.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        ItemTemperatureBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_temperature, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            // The stored string is parsed and scaled to steps, and the cast truncates; for example
            // "0.3" gives 3. A value that fails to parse leaves the bar at its layout default.
            int progress = (int) ((Float.valueOf(PreferencesManager.getOpenAITemperature())) * 10);
            dialogBinding.seekBar.setProgress(progress);
        } catch (Exception ignored) {
        }

        // Seek bar implementation
        dialogBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Step to temperature: step 7 gives 0.7, stored and displayed as the string "0.7".
                float progress = i / 10.0f;
                PreferencesManager.setOpenAITemperature  (progress + "");
                binding.tvTemperature.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful language pick restarts the app; cancelling keeps the current screen.
        if (requestCode == 3344) {
            if (resultCode == Activity.RESULT_OK) {
                reStartActivity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding created here is used later by afterDelay in onStart and by setUpUI in
        // onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        // Runs on every resume, so returning from the purchase screen shows the current premium
        // state.
        setUpUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        afterDelay();
    }

    /**
     * Premium hides the lock icon and the upgrade row and shows the cancel-subscription row;
     * non-premium shows the reverse.
     */
    public void setUpUI() {
        if (MethodUtils.isPremium()) {
            binding.ivLock.setVisibility(View.GONE);
            binding.layoutUpgradeBtn.setVisibility(View.GONE);
            binding.cancelSubsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.layoutUpgradeBtn.setVisibility(View.VISIBLE);
            binding.cancelSubsLayout.setVisibility(View.GONE);
        }
    }
}
