/*
 * onCreate copies the language list, marks the item whose code equals the stored code and keeps it
 * in selectedLanguage. The adapter's click callback overwrites that field. The next button calls
 * onDoneClicked, which stores the code, then either returns a result or opens QuestionActivity
 * with the same extras, and finishes.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ChooseLanguageAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityLanguageBinding;
import ai.chat.bot.assistant.chatterbot.models.LanguageItem;
import ai.chat.bot.assistant.chatterbot.models.NativeAdType;
import ai.chat.bot.assistant.chatterbot.utils.AdmobNative;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * Lets the user choose the app language. On the first run it goes on to QuestionActivity; opened
 * from the settings (extra activity_result) it returns RESULT_OK so the app restarts in the new
 * language.
 */
public class ChooseLanguageActivity extends BaseActivity {
    ActivityLanguageBinding binding;
    LanguageItem selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        // The copy is a new list holding the same item objects, so setSelected changes the items
        // getLanguagesList returned.
        ArrayList<LanguageItem> languages = new ArrayList<>(MethodUtils.getLanguagesList());
        // There is no break. If no code matches, selectedLanguage stays null and onDoneClicked
        // keeps the stored code; if several match, all are marked and the last one wins.
        for (LanguageItem item : languages) {
            if (item.getLanguageCode().equals(PreferencesManager.getSelectedLanguageCode())) {
                item.setSelected(true);
                selectedLanguage = item;
            }
        }
        binding.recyclerViewLanguageList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLanguageList.setAdapter(new ChooseLanguageAdapter(this, languages, language -> selectedLanguage = language));
        binding.buttonLanguageNext.setOnClickListener(view -> onDoneClicked());
        // Two separate ad requests share the small native layout, each filling its own pair of
        // views.
        AdmobNative.getInstance().loadNativeAd(this, NativeAdType.CHOOSE_LANGUAGE_1, binding.shimmerContainerNative, binding.nativeAdView, R.layout.custom_native_admob_small, null);
        AdmobNative.getInstance().loadNativeAd(this, NativeAdType.CHOOSE_LANGUAGE_2, binding.nativeLayout, binding.nativeBannerAdContainer, R.layout.custom_native_admob_small, null);
    }

    private void onDoneClicked() {
        // Storing the code also ends the first run, even when the preselected language is kept.
        PreferencesManager.setSelectedLanguageCode(selectedLanguage != null ? selectedLanguage.getLanguageCode() : PreferencesManager.getSelectedLanguageCode());
        // The extra defaults to false, so an intent without it takes the first-run path.
        if (getIntent().getBooleanExtra("activity_result", false)) {
            setResult(RESULT_OK);
        } else {
            startActivity(new Intent(this, QuestionActivity.class).putExtras(getIntent()));
        }
        finish();
    }
}
