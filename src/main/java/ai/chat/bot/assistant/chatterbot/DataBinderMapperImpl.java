/*
 * Maps Android layout resources to their binding classes for the androidx data binding runtime,
 * through the DataBinderMapper overrides. Each layout resource id is first turned into a small
 * local number from 1 to 39 by a sparse table. getDataBinder then switches on that number, checks
 * the root view's tag against one exact string, and constructs the matching binding class.
 * getLayoutId runs the other way, from tag string back to resource id, through a nested map.
 * convertBrIdToString reads a one-entry nested table. All tables are static, filled once in static
 * initializers, and only read afterwards.
 */
package ai.chat.bot.assistant.chatterbot;

import ai.chat.bot.assistant.chatterbot.databinding.ActivityChatBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityHistoryBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImageGeneratorBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImagesHistoryBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityInApp22BindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityInAppBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityLanguageBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityMainBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityOnboardingBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityOutputBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityPrivacyPolicyBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityQuestionBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ActivitySplashBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentAiWriterBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEmailBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentEssayBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentHistoryBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentMainHistoryBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentPostBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentSettingsBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentStoryBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentTopicsBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentTypeBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiImageGeneratorBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiTranslatorBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemBuyCreditBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemChatMenuBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemExitAppBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemHistoryViewBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguagesDialogBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLinkAskBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemListViewBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemMediaBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemModelBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemOutputPreferencesBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemScannedTextBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTemperatureBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTopicsViewBindingImpl;
import ai.chat.bot.assistant.chatterbot.databinding.ItemUploadAskBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables below, so any instance gives
 * the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no repeats. They must stay above zero,
   * because getDataBinder treats 0 as "layout not handled here". That is also the value
   * SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYIMAGEGENERATOR = 3;

  private static final int LAYOUT_ACTIVITYIMAGESHISTORY = 4;

  private static final int LAYOUT_ACTIVITYINAPP = 5;

  private static final int LAYOUT_ACTIVITYINAPP22 = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYOUTPUT = 10;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 11;

  private static final int LAYOUT_ACTIVITYQUESTION = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_FRAGMENTAIWRITER = 14;

  private static final int LAYOUT_FRAGMENTEMAIL = 15;

  private static final int LAYOUT_FRAGMENTESSAY = 16;

  private static final int LAYOUT_FRAGMENTHISTORY = 17;

  private static final int LAYOUT_FRAGMENTMAINHISTORY = 18;

  private static final int LAYOUT_FRAGMENTPOST = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTSTORY = 21;

  private static final int LAYOUT_FRAGMENTTOPICS = 22;

  private static final int LAYOUT_FRAGMENTTYPE = 23;

  private static final int LAYOUT_ITEMAIIMAGEGENERATOR = 24;

  private static final int LAYOUT_ITEMAITRANSLATOR = 25;

  private static final int LAYOUT_ITEMBUYCREDIT = 26;

  private static final int LAYOUT_ITEMCHATMENU = 27;

  private static final int LAYOUT_ITEMEXITAPP = 28;

  private static final int LAYOUT_ITEMHISTORYVIEW = 29;

  private static final int LAYOUT_ITEMLANGUAGESDIALOG = 30;

  private static final int LAYOUT_ITEMLINKASK = 31;

  private static final int LAYOUT_ITEMLISTVIEW = 32;

  private static final int LAYOUT_ITEMMEDIA = 33;

  private static final int LAYOUT_ITEMMODEL = 34;

  private static final int LAYOUT_ITEMOUTPUTPREFERENCES = 35;

  private static final int LAYOUT_ITEMSCANNEDTEXT = 36;

  private static final int LAYOUT_ITEMTEMPERATURE = 37;

  private static final int LAYOUT_ITEMTOPICSVIEW = 38;

  /**
   * The highest local number equals the layout count, 39, which also sizes both lookup tables.
   * Adding a layout needs four things: a new constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
   * a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out the table entry or
   * the case makes getDataBinder return null for that layout. Leaving out the tag entry makes
   * getLayoutId return 0.
   */
  private static final int LAYOUT_ITEMUPLOADASK = 39;

  /**
   * Keyed by the app's R.layout resource ids and valued by the local numbers above. The initial
   * capacity of 39 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one resource id with one local number. Resource ids must all differ: a
    // repeated key would make the later put overwrite the earlier one, leaving the first layout
    // unreachable in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_image_generator, LAYOUT_ACTIVITYIMAGEGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_images_history, LAYOUT_ACTIVITYIMAGESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app, LAYOUT_ACTIVITYINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app22, LAYOUT_ACTIVITYINAPP22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_output, LAYOUT_ACTIVITYOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_ai_writer, LAYOUT_FRAGMENTAIWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_essay, LAYOUT_FRAGMENTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_main_history, LAYOUT_FRAGMENTMAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_ai_image_generator, LAYOUT_ITEMAIIMAGEGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_ai_translator, LAYOUT_ITEMAITRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_buy_credit, LAYOUT_ITEMBUYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_chat_menu, LAYOUT_ITEMCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_exit_app, LAYOUT_ITEMEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_history_view, LAYOUT_ITEMHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_languages_dialog, LAYOUT_ITEMLANGUAGESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_link_ask, LAYOUT_ITEMLINKASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_list_view, LAYOUT_ITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_model, LAYOUT_ITEMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_output_preferences, LAYOUT_ITEMOUTPUTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_scanned_text, LAYOUT_ITEMSCANNEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_temperature, LAYOUT_ITEMTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_topics_view, LAYOUT_ITEMTOPICSVIEW);
    // This is the final entry. The block puts 39 pairs, one per local constant, so every number
    // from 1 to 39 can come out of the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.chat.bot.assistant.chatterbot.R.layout.item_upload_ask, LAYOUT_ITEMUPLOADASK);
  }

  /**
   * Returns a list holding one mapper from the androidx base adapters library. A new list and a
   * new mapper instance are built on every call, so a caller changing the returned list does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a BR id in InnerBrLookup. Only id 0 is present, mapping to "_all". SparseArray.get
    // returns null for any other id, so convertBrIdToString(5) yields null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of the 39
   * layouts above. Throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag does not equal the one string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which the next check treats as not
    // handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so this single comparison separates known layouts from everything
    // else. The tag is read only for known layouts, so a view from an unknown layout just gets
    // null even if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is compared by equals against a String literal. A tag of any other type, such as
      // an Integer, never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root is reported as an error here instead of producing
        // null, so a wrong view is not silently ignored.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct the binding on a match,
      // otherwise throw. No case falls through to another, since each branch ends in a return or a
      // throw.
      switch(localizedLayoutId) {
        // Example: if layoutId is R.layout.activity_chat, the table gives 1 and this case runs. A
        // root tagged "layout/activity_chat_0" then produces an ActivityChatBindingImpl. A root
        // tagged "layout/activity_chat_1" instead reaches the throw below, with that tag in the
        // message.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGENERATOR: {
          if ("layout/activity_image_generator_0".equals(tag)) {
            return new ActivityImageGeneratorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHISTORY: {
          if ("layout/activity_images_history_0".equals(tag)) {
            return new ActivityImagesHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINAPP: {
          if ("layout/activity_in_app_0".equals(tag)) {
            return new ActivityInAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app is invalid. Received: " + tag);
        }
        // activity_in_app22 has its own exact tag. "layout/activity_in_app_0" from the previous
        // case does not match here, because equals compares whole strings, not prefixes.
        case  LAYOUT_ACTIVITYINAPP22: {
          if ("layout/activity_in_app22_0".equals(tag)) {
            return new ActivityInApp22BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app22 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPUT: {
          if ("layout/activity_output_0".equals(tag)) {
            return new ActivityOutputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIWRITER: {
          if ("layout/fragment_ai_writer_0".equals(tag)) {
            return new FragmentAiWriterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_writer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSAY: {
          if ("layout/fragment_essay_0".equals(tag)) {
            return new FragmentEssayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // fragment_main_history and fragment_history are separate layouts with local numbers 18
        // and 17. Their tags differ, so a root tagged for fragment_history but passed with the
        // fragment_main_history id ends in the throw of this case.
        case  LAYOUT_FRAGMENTMAINHISTORY: {
          if ("layout/fragment_main_history_0".equals(tag)) {
            return new FragmentMainHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new FragmentStoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICS: {
          if ("layout/fragment_topics_0".equals(tag)) {
            return new FragmentTopicsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIIMAGEGENERATOR: {
          if ("layout/item_ai_image_generator_0".equals(tag)) {
            return new ItemAiImageGeneratorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_image_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAITRANSLATOR: {
          if ("layout/item_ai_translator_0".equals(tag)) {
            return new ItemAiTranslatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_translator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCREDIT: {
          if ("layout/item_buy_credit_0".equals(tag)) {
            return new ItemBuyCreditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMENU: {
          if ("layout/item_chat_menu_0".equals(tag)) {
            return new ItemChatMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXITAPP: {
          if ("layout/item_exit_app_0".equals(tag)) {
            return new ItemExitAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYVIEW: {
          if ("layout/item_history_view_0".equals(tag)) {
            return new ItemHistoryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESDIALOG: {
          if ("layout/item_languages_dialog_0".equals(tag)) {
            return new ItemLanguagesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_languages_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKASK: {
          if ("layout/item_link_ask_0".equals(tag)) {
            return new ItemLinkAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_link_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEW: {
          if ("layout/item_list_view_0".equals(tag)) {
            return new ItemListViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEL: {
          if ("layout/item_model_0".equals(tag)) {
            return new ItemModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTPUTPREFERENCES: {
          if ("layout/item_output_preferences_0".equals(tag)) {
            return new ItemOutputPreferencesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_output_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANNEDTEXT: {
          if ("layout/item_scanned_text_0".equals(tag)) {
            return new ItemScannedTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scanned_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPERATURE: {
          if ("layout/item_temperature_0".equals(tag)) {
            return new ItemTemperatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSVIEW: {
          if ("layout/item_topics_view_0".equals(tag)) {
            return new ItemTopicsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_topics_view is invalid. Received: " + tag);
        }
        // Last case, local number 39. Only the values 1 to 39 are stored in the table, so no other
        // number can reach this switch.
        case  LAYOUT_ITEMUPLOADASK: {
          if ("layout/item_upload_ask_0".equals(tag)) {
            return new ItemUploadAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_ask is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the table. Every known layout either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Array form of getDataBinder: only views[0] is inspected for the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This check also keeps views[0] below
    // from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number lookup as the single-view method, giving 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined. If views[0]
      // itself is null, calling getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, this method returns null for every
      // layout in the table.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so its 39 puts run on the first call
    // to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing key's null would throw
    // NullPointerException. For example, "layout/item_media_0" yields R.layout.item_media, while
    // "layout/item_media_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table from root tag strings to R.layout ids. Its keys are the same 39 literals the
   * getDataBinder cases compare against, so a tag accepted there is also found here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 is a sizing hint for the 39 entries below, not a limit on how many the map can
     * hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys are full strings, including the "layout/" prefix and the "_0" suffix. getLayoutId
      // does no trimming or parsing, so only an exact match resolves.
      sKeys.put("layout/activity_chat_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_chat);
      sKeys.put("layout/activity_history_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_history);
      sKeys.put("layout/activity_image_generator_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_image_generator);
      sKeys.put("layout/activity_images_history_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_images_history);
      sKeys.put("layout/activity_in_app_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app);
      sKeys.put("layout/activity_in_app22_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_in_app22);
      sKeys.put("layout/activity_language_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_onboarding);
      sKeys.put("layout/activity_output_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_output);
      sKeys.put("layout/activity_privacy_policy_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_question_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_question);
      sKeys.put("layout/activity_splash_0", ai.chat.bot.assistant.chatterbot.R.layout.activity_splash);
      sKeys.put("layout/fragment_ai_writer_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_ai_writer);
      sKeys.put("layout/fragment_email_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_email);
      sKeys.put("layout/fragment_essay_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_essay);
      sKeys.put("layout/fragment_history_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_history);
      sKeys.put("layout/fragment_main_history_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_main_history);
      sKeys.put("layout/fragment_post_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_post);
      sKeys.put("layout/fragment_settings_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_settings);
      sKeys.put("layout/fragment_story_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_story);
      sKeys.put("layout/fragment_topics_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_topics);
      sKeys.put("layout/fragment_type_0", ai.chat.bot.assistant.chatterbot.R.layout.fragment_type);
      sKeys.put("layout/item_ai_image_generator_0", ai.chat.bot.assistant.chatterbot.R.layout.item_ai_image_generator);
      sKeys.put("layout/item_ai_translator_0", ai.chat.bot.assistant.chatterbot.R.layout.item_ai_translator);
      sKeys.put("layout/item_buy_credit_0", ai.chat.bot.assistant.chatterbot.R.layout.item_buy_credit);
      sKeys.put("layout/item_chat_menu_0", ai.chat.bot.assistant.chatterbot.R.layout.item_chat_menu);
      sKeys.put("layout/item_exit_app_0", ai.chat.bot.assistant.chatterbot.R.layout.item_exit_app);
      sKeys.put("layout/item_history_view_0", ai.chat.bot.assistant.chatterbot.R.layout.item_history_view);
      sKeys.put("layout/item_languages_dialog_0", ai.chat.bot.assistant.chatterbot.R.layout.item_languages_dialog);
      sKeys.put("layout/item_link_ask_0", ai.chat.bot.assistant.chatterbot.R.layout.item_link_ask);
      sKeys.put("layout/item_list_view_0", ai.chat.bot.assistant.chatterbot.R.layout.item_list_view);
      sKeys.put("layout/item_media_0", ai.chat.bot.assistant.chatterbot.R.layout.item_media);
      sKeys.put("layout/item_model_0", ai.chat.bot.assistant.chatterbot.R.layout.item_model);
      sKeys.put("layout/item_output_preferences_0", ai.chat.bot.assistant.chatterbot.R.layout.item_output_preferences);
      sKeys.put("layout/item_scanned_text_0", ai.chat.bot.assistant.chatterbot.R.layout.item_scanned_text);
      sKeys.put("layout/item_temperature_0", ai.chat.bot.assistant.chatterbot.R.layout.item_temperature);
      sKeys.put("layout/item_topics_view_0", ai.chat.bot.assistant.chatterbot.R.layout.item_topics_view);
      // Last of the 39 puts. A repeated key would overwrite an earlier one, so each tag string
      // appears exactly once.
      sKeys.put("layout/item_upload_ask_0", ai.chat.bot.assistant.chatterbot.R.layout.item_upload_ask);
    }
  }

  /**
   * One-entry table behind convertBrIdToString. It is initialized the first time that method reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id with a name, "_all"; every other id looks up as null.
      sKeys.put(0, "_all");
    }
  }
}
