/*
 * Robolectric tests that drive MainActivity's Discover screen through real clicks, dialogs and
 * started intents, then check what the user would see. Each test first gets a fresh MainActivity
 * from openDiscover, optionally with a purchase recorded, and follows the intents the app starts
 * by building the target activity from them. Work finishes on background threads and over the
 * network, so tests poll with waitFor, which alternates sleeping with idling the main looper.
 * Files for the pickers are made on the fly by picture and pdf and handed back through answer,
 * which imitates an activity returning a result. Static state that would outlive a test is reset
 * in newProcess before each one.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.api.TopicsApiController;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.ImageGeneratorActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.ImagesHistoryActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.ui.fragments.ImagesHistoryFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters.PostFragment;
import ai.chat.bot.assistant.chatterbot.utils.ExtractBitmaps;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.PromptUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatterbot.purchase.googleInApp.BillingConnector;

import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * MainActivity's Discover page against the OpenAI stand-in: topics, image generation and history, the
 * translator, scanned text, upload and link questions.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends WithStubServer {
    /**
     * Set by openDiscover, or directly by a test that builds MainActivity itself; the helpers that
     * shadow it, answer, picture and pdf, need it set first.
     */
    MainActivity main;

    /** Static state as a new process starts it. */
    @Before
    public void newProcess() {
        // Resetting the static click time to 0 keeps a value left by an earlier test in the same
        // JVM from carrying into this one.
        ReflectionHelpers.setStaticField(MethodUtils.class, "lastClickTime", 0L);
        // The selected topic index is static, so it would otherwise start at whatever topic the
        // previous test last clicked.
        TopicsApiController.selectedItemIndex = 0;
        // The product list is cleared here, and FileProvider's static cache is cleared next, so a
        // provider strategy cached against an earlier test's application is not reused.
        SplashActivity.fetchedProductInfoList.clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * A topic's prompt opens either a chat with the prompt typed in or a writer page with it
     * filled in, depending on the topic.
     */
    @Test
    public void topicsFromTheSiteOpenAChatOrTheirWriterWithThePrompt() {
        openDiscover(false);
        RecyclerView topics = main.findViewById(R.id.recyclerViewTopics);
        RecyclerView prompts = main.findViewById(R.id.recyclerViewList);
        // Seven topics come back from the served data.
        assertEquals(7, topics.getAdapter().getItemCount());
        topics.getLayoutManager().findViewByPosition(4).performClick();
        prompts.getChildAt(0).performClick(); // before the list is laid out again: no row to open yet
        // Nothing was started because the click hit a row that the new topic has not yet bound.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Idling lets the prompt list rebind to topic 4 so row 0 holds its first prompt.
        idle(100);
        assertEquals("Plan a trip", ((TextView) prompts.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        prompts.getChildAt(0).performClick();
        // The started intent is built into a real ChatActivity so its message box can be read.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Plan a three day trip to Rome", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        // Topic 3's prompt does not start an activity; the pager moves to page 1 and the prompt
        // lands in PostFragment's input.
        topics.getLayoutManager().findViewByPosition(3).performClick();
        idle(100);
        prompts.getChildAt(0).performClick();
        idle(100);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("Announce that I started a new job as a designer", ((EditText) page(main.getSupportFragmentManager(), PostFragment.class).findViewById(R.id.etInput)).getText().toString());
    }

    /**
     * Without a purchase, the upgrade button shows and submitting a tool's sheet leads to the
     * in-app purchase screen instead of the tool.
     */
    @Test
    public void unpaidUserMeetsThePurchaseScreenForATool() {
        openDiscover(false);
        assertTrue(main.findViewById(R.id.upgradeBtn).isShown());
        main.findViewById(R.id.ai_image_generator).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etInput)).setText("a red kite");
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals(InAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * One prompt fills the generator with three images that can be saved, shared and flagged; a
     * second prompt that moderation rejects adds nothing.
     */
    @Test
    public void generatedImagesShowSaveShareAndFlagAndAFlaggedPromptGetsNone() throws Exception {
        openDiscover(true);
        main.findViewById(R.id.ai_image_generator).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etInput)).setText("a red kite");
        ((Spinner) sheet.findViewById(R.id.variationSpinner)).setSelection(2);
        sheet.findViewById(R.id.submitBtn).performClick();
        ImageGeneratorActivity generator = Robolectric.buildActivity(ImageGeneratorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView images = generator.findViewById(R.id.recyclerView);
        // Waiting for the first row's drawable as well as the row count makes sure the image
        // bytes, not just the rows, have arrived.
        waitFor(() -> images.getChildCount() == 3 && ((ImageView) images.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals("a red kite", Image.getAllImages().get(0).getQuery());
        assertEquals(3, Image.getAllImages().get(0).getDataList().size());

        View first = images.getChildAt(0);
        first.findViewById(R.id.downloadButton).performClick();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(downloads.list()[0].startsWith("ChatterBot_"));
        assertEquals(main.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // File.delete on a directory only succeeds when it is empty, so saved files are removed
        // first.
        for (File saved : downloads.listFiles()) saved.delete();
        assertTrue(downloads.delete());
        Files.createSymbolicLink(downloads.toPath(), Paths.get("/proc")); // a folder no file can be written to
        int toasts = ShadowToast.shownToastCount();
        first.findViewById(R.id.downloadButton).performClick();
        // An unchanged toast count shows that a failed write does not report "saved".
        assertEquals(toasts, ShadowToast.shownToastCount());
        first.findViewById(R.id.ivShare).performClick();
        // The started intent is a chooser; the share intent itself sits in its EXTRA_INTENT.
        Intent share = shadowOf(generator).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String url = Image.getAllImages().get(0).getDataList().get(0).getUrl();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(url));
        first.findViewById(R.id.ivFlagged).performClick();
        Dialog flag = ShadowDialog.getLatestDialog();
        ((EditText) flag.findViewById(R.id.input)).setText("not a kite");
        flag.findViewById(R.id.submitBtn).performClick();
        // The flag text is stored under the image URL after sanitizeUrlForFirebase, so the same
        // conversion is needed to look it up.
        assertEquals("not a kite", PreferencesManager.getFlaggedMessage(MethodUtils.sanitizeUrlForFirebase(url)));

        ((EditText) sheet.findViewById(R.id.etInput)).setText("a kite with a bomb");
        // The same sheet is reused, and it starts a new generator activity.
        sheet.findViewById(R.id.submitBtn).performClick();
        generator = Robolectric.buildActivity(ImageGeneratorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> main.getString(R.string.moderation_api_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) generator.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Only the kite images from the first prompt remain in storage.
        assertEquals(1, Image.getAllImages().size());
    }

    /**
     * Images are stored oldest first. For example, with [blue, green] stored, the tab shows green
     * in row 0, so deleting row 0 leaves blue, whose time was recorded as the oldest.
     */
    @Test
    public void imageHistoryListsNewestFirstAndDeletesOneThenAll() {
        openDiscover(true);
        main.findViewById(R.id.ai_image_generator).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etInput)).setText("a blue boat");
        sheet.findViewById(R.id.submitBtn).performClick();
        ImageGeneratorActivity generator = Robolectric.buildActivity(ImageGeneratorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> Image.getAllImages().size() == 1);
        idle(10);
        ((EditText) generator.findViewById(R.id.etInput)).setText("a green boat");
        generator.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> Image.getAllImages().size() == 2);
        // Index 1 holds the newer request, which confirms the storage order used below.
        assertEquals("a green boat", Image.getAllImages().get(1).getQuery());

        double oldest = Image.getAllImages().get(0).getTime();
        main.findViewById(R.id.settingsFragment).performClick();
        idle(100);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle(100);
        RecyclerView tab = page(main.getSupportFragmentManager(), ImagesHistoryFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> tab.getAdapter().getItemCount() == 2);
        tab.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(1, tab.getAdapter().getItemCount());
        assertEquals(oldest, Image.getAllImages().get(0).getTime(), 0);

        generator.findViewById(R.id.ivHistory).performClick();
        ImagesHistoryActivity history = Robolectric.buildActivity(ImagesHistoryActivity.class, shadowOf(generator).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // This delete button belongs to the activity, not a row, and clears every image once
        // confirmed.
        history.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The empty-list message appearing marks the end of the asynchronous delete.
        waitFor(() -> history.findViewById(R.id.tvNoItem).isShown());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(Image.getAllImages().isEmpty());
    }

    /**
     * The clipboard text is pasted into the sheet, language row 1 is picked, and the chat that
     * opens carries the translator prompt for that language.
     */
    @Test
    public void translatorSendsThePastedTextInTheChosenLanguageAndTheReplyShows() {
        openDiscover(true);
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "bonjour mes amis"));
        main.findViewById(R.id.ai_translator).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvPaste).performClick();
        sheet.findViewById(R.id.select_language).performClick();
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The row view is taken straight from the adapter and clicked, because the list in the
        // dialog is not laid out.
        languages.getAdapter().getView(1, null, languages).performClick();
        idle(10);
        assertEquals("Arabic", ((TextView) sheet.findViewById(R.id.tv_language)).getText().toString());
        sheet.findViewById(R.id.submitBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Conversation conversation = intent.getParcelableExtra("current_conversation_key");
        assertEquals(PromptUtils.getInputPromptForAiTranslator("Arabic"), conversation.getPrompt());
        // The server echoes the sent text after "You said: ", so the prefix proves the pasted text
        // was sent.
        assertTrue(reply(intent).startsWith("You said: bonjour mes amis"));
    }

    /**
     * Native graphics mode makes the drawn text real pixels, which text recognition needs in order
     * to read the image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedTextIsShownForEditingThenAskedInChat() throws Exception {
        openDiscover(true);
        // A fake gallery activity is registered so the ACTION_PICK intent resolves to an activity
        // when queried.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        main.findViewById(R.id.ivScan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photoBtn).performClick();
        answer(new Intent().setData(picture("scan.png", "HOW FAR DO KITES FLY")));
        // After the pick, the app starts the cropper for a result; its request is kept for running
        // the crop below.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).clearNextStartedActivities();
        // CropImageActivity runs on the request and its result is passed back, as the system would
        // after the crop.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The wait ends when the dialog with the recognised text has replaced the earlier one.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etInput) != null);

        Dialog scanned = ShadowDialog.getLatestDialog();
        assertEquals("HOW FAR DO KITES FLY", ((EditText) scanned.findViewById(R.id.etInput)).getText().toString());
        scanned.findViewById(R.id.submitBtn).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("HOW FAR DO KITES FLY", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
        chat.findViewById(R.id.btnSend).performClick();
        assertTrue(lastRow(chat).startsWith("You said: HOW FAR DO KITES FLY"));
    }

    /**
     * Submitting without a file only shows a toast. An image is read and its text asked about in
     * chat, while a PDF shows a processing dialog instead.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadedImageIsReadAndAskedAboutAndAPdfGoesToItsRenderer() throws Exception {
        openDiscover(true);
        main.findViewById(R.id.upload_ask).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals(main.getString(R.string.please_attach_file), ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.attachFile).performClick();
        answer(new Intent().setData(picture("note.png", "KITES NEED WIND")));
        assertEquals("note.png", ((TextView) sheet.findViewById(R.id.tvDesc)).getText().toString());
        ((Spinner) sheet.findViewById(R.id.spinner)).setSelection(5);
        sheet.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(reply(shadowOf(main).getNextStartedActivity()).contains("KITES NEED WIND"));

        sheet.findViewById(R.id.attachFile).performClick();
        answer(new Intent().setData(pdf("note.pdf", null)));
        sheet.findViewById(R.id.submitBtn).performClick();
        idle(10);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The dialog's message view is read by reflection to check its text.
        assertEquals(main.getString(R.string.processing), ((TextView) ReflectionHelpers.getField(progress, "mMessageView")).getText().toString());
    }

    /**
     * A scan started from a writer page that finishes after MainActivity is destroyed must not
     * raise an uncaught exception on any thread.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWriterScanEndingAfterItsScreenIsGoneDoesNotCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from every thread are collected instead of killing the run, so a
        // crash on a background thread can be asserted on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(500);
        main.findViewById(R.id.aiWriterFragment).performClick();
        idle(300);
        // FragmentStateAdapter tags its pages "f" plus the item id, so "f1" is the main pager's
        // page 1 and "f0" is the first page of that page's own pager.
        Fragment email = main.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("f0");
        // Calling onActivityResult directly with a crop result starts the scan without going
        // through the cropper.
        email.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", picture("letter.png", "DEAR TEAM")));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The activity is destroyed while the scan's progress dialog is still up.
        controller.pause().stop().destroy();
        waitFor(() -> !progress.isShowing() || !crashes.isEmpty());
        // The old handler is restored before asserting so that a failed assertion does not leave
        // the collector installed.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
    }

    /**
     * Times are 1000 + i % 3, so i = 4 gives 1001. Across 32 images, 11 share time 1000, 11 share
     * 1001 and 10 share 1002, and each must still get its own row.
     */
    @Test
    public void imageHistoryListsImagesMadeAtTheSameTimes() {
        for (int i = 0; i < 32; i++) Image.addImage(RuntimeEnvironment.getApplication(), new Image("boat " + i, new ArrayList<>(), 1000 + i % 3));
        RecyclerView rows = Robolectric.buildActivity(ImagesHistoryActivity.class).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 32);
    }

    @Test
    public void passwordPdfIsUnlockedByItsPasswordOnly() throws Exception {
        openDiscover(false);
        Uri locked = pdf("locked.pdf", "kite");
        File copy = new File(main.getCacheDir(), "copy.pdf");
        // A wrong password must leave no output file behind.
        new ExtractBitmaps(locked, main, null).decryptPdf(locked, copy.getPath(), "wrong");
        assertFalse(copy.exists());
        new ExtractBitmaps(locked, main, null).decryptPdf(locked, copy.getPath(), "kite");
        // The decrypted copy opens without a password and gives back the text the pdf helper
        // wrote.
        assertEquals("KITES NEED WIND", PdfTextExtractor.getTextFromPage(new PdfReader(copy.getPath()), 1));
    }

    /**
     * Text that is not a URL and a plain http link are each refused with their own toast; an https
     * link is read and the page's content shows up in the chat reply.
     */
    @Test
    public void linkQuestionReadsThePageAndBadLinksAreRefused() {
        openDiscover(true);
        main.findViewById(R.id.linkAsk).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText link = sheet.findViewById(R.id.etInputLink);
        link.setText("paper kites");
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals(main.getString(R.string.invalid_web_link), ShadowToast.getTextOfLatestToast());
        link.setText("http://www.example.com/");
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals(main.getString(R.string.this_web_link_is_flagged_as_insecure), ShadowToast.getTextOfLatestToast());

        link.setText("https://www.example.com/index.html");
        ((Spinner) sheet.findViewById(R.id.spinner)).setSelection(5);
        sheet.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(reply(shadowOf(main).getNextStartedActivity()).contains("A paper plane flies"));
    }

    /** MainActivity with Discover's topics loaded; a premium run first buys through the billing stand-in. */
    private void openDiscover(boolean premium) {
        // The purchase is recorded before MainActivity is built, so the premium state is known
        // when the screen first loads.
        if (premium) BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_monthly");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen counts as loaded once the prompt list exists and has at least one row bound.
        waitFor(() -> main.findViewById(R.id.recyclerViewList) != null && ((RecyclerView) main.findViewById(R.id.recyclerViewList)).getChildCount() > 0);
        assertEquals(premium, MethodUtils.isPremium());
        // Intents started while loading are dropped so that the next started activity is the one
        // the test causes.
        shadowOf(main).clearNextStartedActivities();
    }

    /** The view of the shown fragment of this type, among the pages and their tabs. */
    private static View page(FragmentManager manager, Class<?> type) {
        // Depth first: each fragment is either the wanted type or searched through its child
        // manager. The first match wins, and null means none was found. requireView throws if a
        // matching fragment has no view yet.
        for (Fragment fragment : manager.getFragments()) {
            View view = type.isInstance(fragment) ? fragment.requireView() : page(fragment.getChildFragmentManager(), type);
            if (view != null) return view;
        }
        return null;
    }

    /** Hands data back to the activity started for a result, as a picker would. */
    private void answer(Intent data) {
        // A click that starts an activity for result must come before this; the queue is then
        // cleared so later checks see only new starts.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** A PNG of large black text on white, shared as the app's FileProvider shares its pictures. */
    private Uri picture(String name, String text) throws Exception {
        // The canvas is 900 by 200 pixels; text of size 64 drawn at x 30 with baseline y 120 fits
        // the height. The default paint draws black.
        Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(64);
        canvas.drawText(text, 30, 120, paint);
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority is the package name plus ".provider", which the provider the app declares
        // must match.
        return FileProvider.getUriForFile(main, main.getPackageName() + ".provider", file);
    }

    private Uri pdf(String name, String password) throws Exception {
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        // The same password serves as both user and owner password, with no permissions granted
        // and 128-bit standard encryption; a null password leaves the file unencrypted.
        if (password != null) writer.setEncryption(password.getBytes(), password.getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        document.add(new Paragraph("KITES NEED WIND"));
        document.close();
        return FileProvider.getUriForFile(main, main.getPackageName() + ".provider", file);
    }

    /** Opens the chat the app's intent asks for and returns the reply it shows. */
    private static String reply(Intent chatIntent) {
        // The chat is built from the intent and the text of its last row is returned once it holds
        // the reply.
        return lastRow(Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get());
    }

    private static String lastRow(ChatActivity chat) {
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        // A one-element array carries the text out of the lambda, since a captured local variable
        // cannot be reassigned.
        String[] text = new String[1];
        waitFor(() -> {
            // With no rows the position is -1 and the lookup gives null. A row not yet laid out
            // also gives null, and either case yields "" and keeps waiting.
            View last = rows.getLayoutManager().findViewByPosition(rows.getAdapter().getItemCount() - 1);
            TextView message = last == null ? null : last.findViewById(R.id.tvMesssage);
            text[0] = message == null ? "" : message.getText().toString();
            return text[0].startsWith("You said:");
        });
        return text[0];
    }

    /** Idles the main looper while background threads and the stand-in work, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds of a 50 ms sleep plus idling, about 15 seconds of sleep in all.
        // Sleeping lets background threads run and idling runs what they posted to the main
        // looper.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(50);
        }
        // Rechecking after the loop fails the test if the condition still does not hold.
        assertTrue(condition.getAsBoolean());
    }
}

