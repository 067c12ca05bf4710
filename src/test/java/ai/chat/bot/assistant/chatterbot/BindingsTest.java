/*
 * Inflates each listed layout under the app theme and checks both the binding class it yields and
 * the view fields on it. Rows with a layout id go through DataBindingUtil, so they test that the
 * generated data-binding mapper maps that id to the expected class. Rows with 0 instead call the
 * binding's static inflate(LayoutInflater) by reflection. After inflation, either each named field
 * must hold a View, or, when no names are given, every public field whose declared type is a View
 * must be non-null. One test walks the whole table in order, so the first failing row stops the
 * run, and its message names the binding and field.
 */
package ai.chat.bot.assistant.chatterbot;

import ai.chat.bot.assistant.chatterbot.databinding.ActivityChatBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityHistoryBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImageGeneratorBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImagesHistoryBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityInAppBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityMainBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityOutputBinding;
import ai.chat.bot.assistant.chatterbot.databinding.BannerViewBinding;
import ai.chat.bot.assistant.chatterbot.databinding.CustomNativeAdmobSmallBinding;
import ai.chat.bot.assistant.chatterbot.databinding.CustomSpinnerItemBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentAiWriterBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEmailBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEssayBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentHistoryBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentPostBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentSettingsBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentStoryBinding;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentTopicsBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiImageGeneratorBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiTranslatorBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemChatMenuBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemContinueChatBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemExitAppBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemFlaggedDialogBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemHistoryViewBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemImageHistoryLayoutBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemImageLayoutBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemInputPasswordBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguageBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguagesDialogBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLinkAskBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemListViewBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemMediaBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemScannedTextBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTemperatureBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTopicsViewBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemUploadAskBinding;
import ai.chat.bot.assistant.chatterbot.databinding.LayoutMessageBotItemBinding;
import ai.chat.bot.assistant.chatterbot.databinding.LayoutMessageUserItemBinding;
import ai.chat.bot.assistant.chatterbot.databinding.LayoutTypingBotItemBinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

/**
 * Robolectric supplies real resources and a real LayoutInflater, which are what inflating these
 * layouts needs in a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Each layout, the binding DataBinderMapperImpl must hand out for it (0: a view binding, inflated
     * through its own inflate) and the fields its callers use (null: every view field).
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_chat, ActivityChatBinding.class, "animationView,btnRegenerate,btnSend,btnStop,chatFooter,closeVoiceLayout,etMessage,inputLanguage,ivBackBtn,ivFlag,ivMenu,ivMic,ivScan,ivSoundOff,ivStopListening,layoutPremium,listeningLayout,loadingProgress,mainLayout,micLayout,recyclerView,stopLayout,titleView,tvLanguage,tvLeftMsgs,tvTyping,tvUpgrade,upgradeBtn,voiceLayout"},
            {R.layout.activity_history, ActivityHistoryBinding.class, null},
            {R.layout.activity_image_generator, ActivityImageGeneratorBinding.class, "etInput,inputLayout,ivBackBtn,ivHistory,progressBar,recyclerView,submitBtn"},
            {R.layout.activity_images_history, ActivityImagesHistoryBinding.class, "ivBackBtn,ivDelete,progressBar,recyclerView,tvNoItem"},
            {R.layout.activity_in_app, ActivityInAppBinding.class, "ivCheckViewMonthly,ivCheckViewWeekly,ivCheckViewYearly,ivClose,ivIcon,layoutMonthly,layoutWeekly,layoutYearly,progressBar,rateUs,scrollView,tvMonthlyPrice,tvPolicy,tvWeeklyPrice,tvYearlyPrice,upgradeNowbtn"},
            {R.layout.activity_main, ActivityMainBinding.class, "bottomNavigationView,progressBar,viewPager"},
            {R.layout.activity_output, ActivityOutputBinding.class, "ivBackBtn,ivCopy,ivFlagged,ivShare,ivSound,ivSoundOff,layoutHeader,outputView,regenerateBtn,scrollView,stopBtn,tvMesssage,tvQuestion,tvTime,typingAnim,upgradeBtn"},
            {R.layout.fragment_ai_writer, FragmentAiWriterBinding.class, null},
            {R.layout.fragment_email, FragmentEmailBinding.class, "customPrefLayout,etInput,etInputCustomPref,ivFlag,ivMic,ivPaste,ivScan,lengthLong,lengthMedium,lengthShort,noEmoji,selectLanguage,submitBtn,tabLayout,toneBrutal,toneConsidering,toneDeclining,toneExciting,toneExpert,toneFormal,toneFriendly,toneInformative,toneInterested,toneJoyful,toneLoving,toneSurprised,tvBrutal,tvConsidering,tvDeclining,tvExciting,tvExpert,tvFormal,tvFriendly,tvInformative,tvInterested,tvJoyful,tvLanguage,tvLong,tvLoving,tvMedium,tvNoEmoji,tvShort,tvSurprised,tvWithEmoji,withEmoji"},
            {R.layout.fragment_essay, FragmentEssayBinding.class, "addReferences,etInput,ivFlag,ivMic,ivPaste,lengthLong,lengthMedium,lengthShort,noReference,selectLanguage,submitBtn,tvAddReferences,tvBasic,tvComparative,tvDescriptive,tvLanguage,tvLong,tvMedium,tvNarrative,tvNoReference,tvPersuasive,tvShort,typeBasic,typeComparative,typeDescriptive,typeNarrative,typePersuasive"},
            {R.layout.fragment_history, FragmentHistoryBinding.class, "progressBar,recyclerView,tvNoItem"},
            {R.layout.fragment_post, FragmentPostBinding.class, "addHashtags,addKeywords,blogPost,etInput,facebook,instagram,ivFlag,ivMic,ivPaste,lengthLong,lengthMedium,lengthShort,linkedin,noHashtags,noKeywords,selectLanguage,submitBtn,threads,tvAddHashTags,tvAddKeywords,tvBlogPost,tvFacebook,tvInstagram,tvLanguage,tvLinkedIn,tvLong,tvMedium,tvNoHashTags,tvNoKeywords,tvShort,tvThreads,tvTwitter,twitter"},
            {R.layout.fragment_settings, FragmentSettingsBinding.class, "aiChatVoice,aiChatVoiceSwitch,cancelSubsLayout,darkModeSwitch,deleteHistory,feedback,help,ivLock,ivTemperatureHelp,language,layoutUpgradeBtn,mainView,policy,seekBar,shareApp,temperature,termsOfUse,tvLanguage,tvTemperature,voiceRate"},
            {R.layout.fragment_story, FragmentStoryBinding.class, "actionGenre,adventureGenre,characterBasedStyle,comedyGenre,complexCreativity,creativeCreativity,descriptiveStyle,dialogueDrivenStyle,etInput,fairyTaleGenre,fantasyGenre,fictionGenre,gothicStyle,horrorGenre,ivFlag,ivMic,ivPaste,lengthLong,lengthMedium,lengthShort,magicalStyle,mysteryGenre,narrativeStyle,selectLanguage,standardCreativity,submitBtn,tvAction,tvAdventure,tvCharacterBased,tvComedy,tvComplex,tvCreative,tvDescriptive,tvDialogDriven,tvFairyTale,tvFantasy,tvFiction,tvGothic,tvHorror,tvLanguage,tvLong,tvMagical,tvMedium,tvMystery,tvNarrative,tvShort,tvStandard"},
            {R.layout.fragment_topics, FragmentTopicsBinding.class, "aiImageGenerator,aiTranslator,aiWriter,btnMic,etMessage,ivScan,linkAsk,mainView,progressBar,recyclerViewList,recyclerViewTopics,tvAiTranslator,tvAiWriter,tvLinkAsk,tvUploadAsk,upgradeBtn,uploadAsk"},
            {R.layout.item_ai_image_generator, ItemAiImageGeneratorBinding.class, "closeBtn,etInput,inputLayout,sizeSpinner,submitBtn,tvPaste,variationSpinner"},
            {R.layout.item_ai_translator, ItemAiTranslatorBinding.class, "closeBtn,etInput,inputLayout,ivFlag,selectLanguage,submitBtn,tvLanguage,tvPaste,tvScan"},
            {R.layout.item_chat_menu, ItemChatMenuBinding.class, "aiChatVoice,aiChatVoiceSwitch,chatHistory,closeBtn,deleteChat,seekBar,shareChat,voiceRate"},
            {R.layout.item_exit_app, ItemExitAppBinding.class, "closeBtn,exitApp,nativeAdView,shimmerContainerNative"},
            {R.layout.item_history_view, ItemHistoryViewBinding.class, null},
            {R.layout.item_languages_dialog, ItemLanguagesDialogBinding.class, "closeBtn,listView,searchView,tvTitle"},
            {R.layout.item_link_ask, ItemLinkAskBinding.class, "closeBtn,etInputLink,etInputQuestion,ivFlag,ivPaste,lengthLarge,lengthMedium,lengthShort,outputLength,selectLanguage,spinner,submitBtn,tvLanguage,tvLong,tvMedium,tvShort"},
            {R.layout.item_list_view, ItemListViewBinding.class, "itemView,titleView"},
            {R.layout.item_media, ItemMediaBinding.class, "cameraBtn,closeBtn,photoBtn"},
            {R.layout.item_scanned_text, ItemScannedTextBinding.class, "closeBtn,etInput,submitBtn"},
            {R.layout.item_temperature, ItemTemperatureBinding.class, "closeBtn,seekBar"},
            {R.layout.item_topics_view, ItemTopicsViewBinding.class, "iconView,itemView,titleView"},
            {R.layout.item_upload_ask, ItemUploadAskBinding.class, "attachFile,closeBtn,etInputQuestion,ivFlag,lengthLarge,lengthMedium,lengthShort,outputLength,selectLanguage,spinner,submitBtn,tvDesc,tvLanguage,tvLong,tvMedium,tvShort"},
            {0, BannerViewBinding.class, null},
            {0, CustomNativeAdmobSmallBinding.class, null},
            {0, CustomSpinnerItemBinding.class, null},
            {0, ItemContinueChatBinding.class, null},
            {0, ItemFlaggedDialogBinding.class, null},
            {0, ItemImageHistoryLayoutBinding.class, null},
            {0, ItemImageLayoutBinding.class, null},
            {0, ItemInputPasswordBinding.class, null},
            {0, ItemLanguageBinding.class, null},
            {0, LayoutMessageBotItemBinding.class, null},
            {0, LayoutMessageUserItemBinding.class, null},
            {0, LayoutTypingBotItemBinding.class, null},
    };

    /**
     * Declares Exception because getMethod, invoke, getField and get throw checked exceptions; a
     * missing inflate method or misspelt field name therefore surfaces as NoSuchMethodException or
     * NoSuchFieldException rather than as an assertion failure with the binding's name.
     */
    @Test
    public void eachLayoutInflatesIntoItsBindingWithTheViewsItsCallersUse() throws Exception {
        // Wrapping the application in a ContextThemeWrapper with Theme_ChatterBot means any theme
        // attributes the layouts refer to resolve against the app theme, not against whatever
        // theme the bare application context carries.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ChatterBot));
        for (Object[] row : LAYOUTS) {
            // The second cell is the expected binding class; it is used both to check the result
            // and, for rows marked 0, to find the static inflate method.
            Class<?> type = (Class<?>) row[1];
            // The first cell is an autoboxed Integer, and the (int) cast unboxes it. 0 is never a
            // valid Android resource id, which is why it can mark rows that bypass
            // DataBindingUtil. inflate(inflater, id, null, false) builds the views with no parent
            // and attaches nothing. On the reflective path, invoke gets null as its receiver
            // because inflate is static, and the one-argument overload is chosen, so those views
            // also have no parent.
            Object binding = (int) row[0] != 0
                    ? DataBindingUtil.inflate(inflater, (int) row[0], null, false)
                    : type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // DataBindingUtil.inflate hands back whatever binding the mapper has for that id,
            // typed only as ViewDataBinding, so this check is what ties the id to the listed
            // class; isInstance is false for null, so a missing mapping fails here too.
            assertTrue(type.getSimpleName(), type.isInstance(binding));
            // A null third cell means every view field is checked, so there is no name list to
            // keep in step with the layout.
            if (row[2] == null) {
                // getFields returns only public fields, inherited ones included, so anything the
                // binding does not expose publicly is outside this check.
                for (Field field : type.getFields()) {
                    // isAssignableFrom keeps fields typed View or any View subclass and skips
                    // fields of other types, such as a nested binding, which are not checked here
                    // at all.
                    if (View.class.isAssignableFrom(field.getType())) {
                        // A null value would mean the view behind that field was not found in the
                        // inflated layout, so the binding left it unset.
                        assertTrue(type.getSimpleName() + "." + field.getName(), field.get(binding) != null);
                    }
                }
            } else {
                // Names are split on commas with no trimming, so a space beside a comma would
                // become part of the name and getField would throw. For activity_main the list has
                // three names, so only bottomNavigationView, progressBar and viewPager are read;
                // any other fields on that binding are not looked at.
                for (String name : ((String) row[2]).split(",")) {
                    // instanceof is false for null, so this single check requires the field to be
                    // set and to hold a View; a field of another type, for example a nested
                    // binding, fails it as well.
                    assertTrue(type.getSimpleName() + "." + name, type.getField(name).get(binding) instanceof View);
                }
            }
        }
    }
}
