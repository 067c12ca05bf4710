/*
 * Gathers static helpers used across screens. The premium and ad checks all derive from the two
 * subscription flags in PreferencesManager, and the click debounce keeps one timestamp in static
 * state for every caller. Several helpers build intents or dialogs and hand them to the given
 * activity, and the purchase check ends in revokeSubscription, which writes a record to the
 * Firebase invalid tracker. The language helpers join getLanguages and getFlags by index, so
 * languages_array must list its names in the same order as getFlags.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.MyApplication;
import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ItemFlaggedDialogBinding;
import ai.chat.bot.assistant.chatterbot.models.Flag;
import ai.chat.bot.assistant.chatterbot.models.LanguageItem;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import chatterbot.purchase.googleInApp.models.PurchaseInfo;

public class MethodUtils {

    /**
     * Static and shared, so one one-second window covers every button that calls canClick, across
     * all screens.
     */
    private static long lastClickTime = 0;

    /**
     * Receives the trimmed, non-empty text from showFlaggedDialog's submit button.
     */
    public interface FlaggedCallBack {
        void onDone(String text);
    }

    /**
     * Called when the user taps upgrade in showPremiumDialog.
     */
    public interface PremiumCallBack {
        void onPremium();
    }

    /**
     * A subscription of either plan makes the user premium.
     */
    public static boolean isPremium() {
        return PreferencesManager.isOpenAIPurchased() || PreferencesManager.isOpenAIPurchased_3_5();
    }

    /**
     * Ads show only when neither plan is owned and today is not marked ad free.
     */
    public static boolean canShowAds() {
        return !isPremium() && !PreferencesManager.isAdFreeToday();
    }

    /**
     * Only a subscription unlocks the image tool; an ad-free day does not, unlike in canShowAds.
     */
    public static boolean isImageToolAvailable() {
        return isPremium();
    }

    /**
     * Ignores a second click within one second of the last accepted one.
     */
    public static boolean canClick() {
        // Example: a click at 10,000 ms is accepted; one at 10,600 ms is rejected without moving
        // lastClickTime; one at 11,000 ms is accepted, since 1,000 is not below 1,000.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    public static boolean isValidWebAddress(String url) {
        // matches() needs the whole string to be a web address, so text with a link somewhere
        // inside it fails.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static void copyMessage(Context context, String message) {
        // Any failure is swallowed, and since the toast comes after the copy, a failed copy shows
        // no toast.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("MESSAGE", message));
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    public static void shareMessage(Activity activity, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser makes the user pick a target every time instead of going to a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }

    public static void shareAPP(Activity activity) {
        // Sends the promotion line, a blank line, then the store link for this package.
        shareMessage(activity, activity.getString(R.string.check_out_this_amazing_ads_free_app_i_found)
                + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /**
     * Opens the app's store page, in the Play Store app if there is one.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Not cancelable: this build is below the required version, so the only way on is the store.
     */
    public static void updateApp(Activity activity) {
        // The update button also closes the dialog as it opens the store, so returning to the app
        // finds no dialog.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_the_app))
                .setMessage(activity.getString(R.string.you_need_to_update_this_app))
                .setPositiveButton(activity.getString(R.string.update), (dialog, which) -> rateApp(activity))
                .setCancelable(false)
                .show();
    }

    public static void needHelp(Activity activity) {
        // A missing mail app, or any other failure, is swallowed, so the tap simply does nothing.
        try {
            // ACTION_SENDTO with a bare mailto: is handled only by apps that accept mailto links,
            // and no recipient is filled in.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            // The body starts with two blank lines, leaving room above a line of the form
            // "<manufacturer> <model>, Android <release>".
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Records the order that failed the order-id check under invalidTracker/{android_id}. The app
     * cannot cancel a store subscription itself.
     */
    public static void revokeSubscription(PurchaseInfo purchaseInfo) {
        // The record holds the order id, the product id and the report time formatted by
        // getFormattedTime.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", purchaseInfo.getOrderId());
        map.put("product", purchaseInfo.getProduct());
        map.put("date", getFormattedTime(System.currentTimeMillis()));
        // One entry per order: the key is the sanitized order id and setValue replaces what was
        // stored there, so a repeated report keeps only the latest date.
        FirebaseDB.getFirebaseInvalidTrackerRef().child(sanitizeUrlForFirebase(purchaseInfo.getOrderId())).setValue(map);
    }

    public static void inValidSubscriptionDialog(Activity activity) {
        // Contact us opens the help mail through needHelp; close only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.invalid_purchase))
                .setMessage(activity.getString(R.string.if_you_think_it_is_valid_then_contact_us))
                .setPositiveButton(activity.getString(R.string.contact_us), (dialog, which) -> needHelp(activity))
                .setNegativeButton(activity.getString(R.string.close), null)
                .show();
    }

    public static void showPremiumDialog(Activity activity, PremiumCallBack callBack) {
        // Only the upgrade button runs the callback; cancel just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.upgrade_to_premium))
                .setMessage(activity.getString(R.string.get_full_access_of_premium_features))
                .setPositiveButton(activity.getString(R.string.upgrade), (dialog, which) -> callBack.onPremium())
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }

    /**
     * Asks for the user's feedback on a reply; the caller stores and sends it.
     */
    public static void showFlaggedDialog(Activity activity, FlaggedCallBack callBack) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ItemFlaggedDialogBinding binding = ItemFlaggedDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        binding.submitBtn.setOnClickListener(v -> {
            // Trimmed first, so blank or whitespace-only input leaves the dialog open and calls
            // nothing.
            String text = binding.input.getText().toString().trim();
            if (!text.isEmpty()) {
                callBack.onDone(text);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void openKeyboard(Activity activity, EditText editText) {
        // Focus comes first so the keyboard request targets the focused field; the request is
        // implicit, so the keyboard may not appear.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A new file for the camera to write to, shared through the "<package>.provider" FileProvider.
     */
    public static File getImageFile(Activity activity) throws IOException {
        // createTempFile adds a generated string between prefix and suffix so names do not
        // collide, and when getExternalFilesDir returns null the file is created in the default
        // temp directory instead.
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Returns null when the Uri can't be read or decoded.
     */
    public static Bitmap uriToBitmap(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileName(Activity activity, Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }

    public static String getFormattedTime(long time) {
        // Locale.US keeps month names and the AM/PM marker in English whatever the app language;
        // the output is abbreviated month, two-digit day, four-digit year, then 12-hour time, in
        // the device's time zone.
        return new SimpleDateFormat("MMM dd, yyyy - h:mm a", Locale.US).format(new Date(time));
    }

    /**
     * Realtime Database keys may not hold '.', '#', '$', '[', ']' or '/'.
     */
    public static String sanitizeUrlForFirebase(String url) {
        // Each forbidden character becomes '_', so "a.b/c" gives "a_b_c"; distinct ids such as
        // "a.b" and "a_b" map to the same key.
        return url.replaceAll("[.#$\\[\\]/]", "_");
    }

    /**
     * Output language names, paired by index with getFlags().
     */
    public static String[] getLanguages(Context context) {
        // Entry i must name the language of getFlags() entry i.
        return context.getResources().getStringArray(R.array.languages_array);
    }

    public static ArrayList<Flag> getFlags() {
        // Order is the contract: position i pairs with languages_array entry i, so these 33 codes
        // need at least 33 names, and inserting a flag shifts every later pairing.
        ArrayList<Flag> flags = new ArrayList<>();
        flags.add(new Flag("af", R.drawable.south_africa));
        flags.add(new Flag("ar", R.drawable.saudi_arabia));
        flags.add(new Flag("bn", R.drawable.bangladesh));
        flags.add(new Flag("zh", R.drawable.china));
        flags.add(new Flag("da", R.drawable.denmark));
        flags.add(new Flag("nl", R.drawable.netherlands));
        flags.add(new Flag("en", R.drawable.united_states));
        flags.add(new Flag("en-GB", R.drawable.united_kingdom));
        flags.add(new Flag("en-AU", R.drawable.australia));
        flags.add(new Flag("fil", R.drawable.philippines));
        flags.add(new Flag("fi", R.drawable.finland));
        flags.add(new Flag("fr", R.drawable.france));
        flags.add(new Flag("fr-CA", R.drawable.canada));
        flags.add(new Flag("de", R.drawable.germany));
        flags.add(new Flag("hi", R.drawable.india));
        flags.add(new Flag("in", R.drawable.indonesia));
        flags.add(new Flag("it", R.drawable.italy));
        flags.add(new Flag("ja", R.drawable.japan));
        flags.add(new Flag("ko", R.drawable.south_korea));
        flags.add(new Flag("nb", R.drawable.norway));
        flags.add(new Flag("fa", R.drawable.iran));
        flags.add(new Flag("pl", R.drawable.poland));
        flags.add(new Flag("pt", R.drawable.portugal));
        flags.add(new Flag("pt-BR", R.drawable.brazil));
        flags.add(new Flag("ro", R.drawable.romania));
        flags.add(new Flag("ru", R.drawable.russia));
        flags.add(new Flag("es", R.drawable.spain));
        flags.add(new Flag("sv", R.drawable.sweden));
        flags.add(new Flag("th", R.drawable.thailand));
        flags.add(new Flag("tr", R.drawable.turkey));
        flags.add(new Flag("uk", R.drawable.ukraine));
        flags.add(new Flag("ur", R.drawable.pakistan));
        flags.add(new Flag("vi", R.drawable.vietnam));
        return flags;
    }

    /**
     * The languages the app itself can be shown in (LanguageFormatter.supportedList).
     */
    public static List<LanguageItem> getLanguagesList() {
        // Names come from the application context's resources, and kept items stay in getFlags
        // order.
        String[] languages = getLanguages(MyApplication.getContext());
        ArrayList<Flag> flags = getFlags();
        List<LanguageItem> list = new ArrayList<>();
        for (int i = 0; i < flags.size(); i++) {
            // languages[i] is read at the flag's own index, so the pairing holds even though
            // unsupported entries are skipped.
            if (LanguageFormatter.supportedList.contains(flags.get(i).getCode())) {
                list.add(new LanguageItem(languages[i], flags.get(i).getCode(), flags.get(i).getIcon()));
            }
        }
        return list;
    }

    /**
     * The app's language, or English when it has no output language entry.
     */
    public static PrefModel defaultLanguage(Context context) {
        String[] languages = getLanguages(context);
        ArrayList<Flag> flags = getFlags();
        int index = -1;
        for (int i = 0; i < flags.size(); i++) {
            String code = flags.get(i).getCode();
            // "en" takes the index only while none is set, and the stored code overwrites whatever
            // is there. Stored "fr": en sets 6, fr at 11 overwrites, result 11. Stored "ar": 1 is
            // set first and en is skipped, result 1. Stored "en-GB": 6, then 7. An unknown code
            // leaves 6, English.
            if (code.equals(PreferencesManager.getLanguageCodeForInOutput()) || (index < 0 && code.equals("en"))) {
                index = i;
            }
        }
        // index is never -1 here, since "en" is in getFlags and takes the index when nothing else
        // does.
        return new PrefModel(flags.get(index).getCode(), languages[index], flags.get(index).getIcon());
    }

    /**
     * Fixed writer defaults; their names are literal English strings rather than resources, so
     * they are the same in every app language.
     */
    public static PrefModel defaultFormat(Context context) {
        return new PrefModel("Message", R.drawable.icon_message);
    }

    public static PrefModel defaultLength(Context context) {
        return new PrefModel("Short", R.drawable.icon_small);
    }

    public static PrefModel defaultTone(Context context) {
        return new PrefModel("Formal", R.drawable.icon_formal);
    }
}
