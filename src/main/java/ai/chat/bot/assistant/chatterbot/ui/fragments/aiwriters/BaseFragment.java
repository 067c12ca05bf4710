/*
 * An abstract fragment base that gives writer screens shared helpers: a blocking progress dialog,
 * on-device text recognition over bitmaps, launching the image cropper, a camera or gallery picker
 * sheet, a searchable language picker and a premium prompt. onCreate must run first, because it
 * builds the progress dialog and the default output preference that the other helpers use. The OCR
 * worker shows and hides the dialog around its run, and the language sheet replaces outPutPref
 * when a row is chosen. The camera button stores capturedImageUri before launching, so a subclass
 * can read the photo once the result arrives.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters;

import ai.chat.bot.assistant.chatterbot.adapters.LanguageAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguagesDialogBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemMediaBinding;
import ai.chat.bot.assistant.chatterbot.models.OutPutPref;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;

import np.NPFog;

public abstract class BaseFragment extends Fragment {

    public static final int REQUEST_IMAGE_CAPTURE = NPFog.d(76897613);
    public static final int REQUEST_IMAGE_PICK = NPFog.d(76897614);
    /**
     * Content URI the camera app is told to write the full-size photo to; the result handler reads
     * the image from here rather than from the returned intent.
     */
    public Uri capturedImageUri;
    /**
     * Built from the stored defaults in onCreate, handed to the language adapter as the current
     * choice, and swapped for the adapter's returned object on selection.
     */
    public OutPutPref outPutPref;
    public final float lockedAlphaVal = 0.3f;
    /**
     * Stays null until onCreate, so show and hide calls made earlier do nothing.
     */
    ProgressDialog progressDialog;

    /**
     * Non-cancelable so the user cannot dismiss it while recognition is still running.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(NPFog.d(2072468664)));
    }

    /**
     * Posted to the UI thread so it can be called from any thread; the isShowing check keeps
     * repeated calls from stacking, and errors such as a closing window are swallowed.
     */
    private void showProgressDialog() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void hideProgressDialog() {
        // Posted through the main looper, not the activity, since the OCR worker calls this even
        // after the fragment has left its activity.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                try {
                    // The isShowing check makes extra hide calls harmless.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Replaced at the start of each doOCR run and turned into the result string at the end.
     */
    StringBuilder ocrText = new StringBuilder();

    /**
     * Runs recognition on a new thread and calls back on that worker thread, not the main thread,
     * so UI work in the callback must be posted. Each block's text gets a trailing space: one
     * bitmap yielding blocks "Hello" and "World" and a second yielding none gives "Hello World ".
     * An empty list gives "".
     */
    public void doOCR(ArrayList<Bitmap> bitmapList, final OCRCallBack callBack) {
        showProgressDialog();
        ocrText = new StringBuilder();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {


                    // Uses the application context so the detector is not tied to the activity; if
                    // the fragment is detached, requireActivity throws, the catch absorbs it and
                    // the callback gets whatever text was collected.
                    TextRecognizer detector = new TextRecognizer.Builder(requireActivity().getApplicationContext()).build();
                    // Not operational while the recognizer's on-device dependencies are
                    // unavailable, as the log message below says; the caller then gets an empty
                    // string.
                    if (detector.isOperational()) {
                        for (Bitmap bitmap : bitmapList) {
                            if (bitmap != null) {
                                Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                                SparseArray<TextBlock> textBlocks = detector.detect(frame);
                                // Frames with no detected text add nothing, not even a space.
                                if (textBlocks.size() != 0) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int j = 0; j < textBlocks.size(); j++) {
                                        TextBlock textBlock = textBlocks.valueAt(j);
                                        stringBuilder.append(textBlock.getValue());
                                        stringBuilder.append(" ");
                                    }
                                    // Text from consecutive bitmaps joins directly, relying on the
                                    // trailing space of the previous block.
                                    ocrText.append(stringBuilder.toString());
                                }
                            }
                        }
                        // Frees the detector's native resources once all bitmaps are done.
                        detector.release();
                    } else {
                        detector.release();
                        hideProgressDialog();
                        callBack.onComplete("");
                        Log.e("TAG", "Detector dependencies not loaded yet");
                        return;
                    }
                } catch (Exception e) {
                }
                // Reached after a normal run or a swallowed exception; the dialog is hidden before
                // the caller gets the text.
                if (callBack != null) {
                    hideProgressDialog();
                    callBack.onComplete(ocrText.toString());
                }
            }
        }).start();
    }

    /**
     * Launches the cropper with this fragment as result target, so the crop result comes back to
     * this fragment; a launch failure is shown as a toast.
     */
    public void doUCrop(Uri sourceUri) {


        try {
            CropImage.activity(sourceUri)
                    .start(requireContext(), this);
        } catch (Exception e) {
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressDialog();
        // Language, format, length and tone each come from their own stored default.
        outPutPref = new OutPutPref(MethodUtils.defaultLanguage(getContext()), MethodUtils.defaultFormat(getContext()), MethodUtils.defaultLength(getContext()), MethodUtils.defaultTone(getContext()));

    }

    /**
     * Shows a bottom sheet offering camera capture (result code 1) or gallery pick (result code
     * 2).
     */
    public void selectMediaDialog() {
        //bottomsheet
        BottomSheetDialog mediaDialog = new BottomSheetDialog(getContext());
        ItemMediaBinding bsLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), ai.chat.bot.assistant.chatterbot.R.layout.item_media, null, false);
        mediaDialog.setContentView(bsLayoutBinding.getRoot());

        bsLayoutBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaDialog.dismiss();
            }
        });
        bsLayoutBinding.cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no camera app installed nothing happens and the sheet stays open.
                if (cameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    try {
                        File photoFile = MethodUtils.getImageFile(requireActivity());
                        // If no image file could be created, or an exception is thrown, the sheet
                        // stays open and nothing is launched.
                        if (photoFile != null) {
                            SplashActivity.isActive = true;
                            // The authority is the package name plus ".provider", which must match
                            // the FileProvider declared in the manifest.
                            capturedImageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", photoFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                            startActivityForResult(cameraIntent, 1);
                            mediaDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        bsLayoutBinding.photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Launches only when some app can handle the pick intent; otherwise the tap is
                // ignored.
                if (photoPickerIntent.resolveActivity(requireContext().getPackageManager()) != null) {

                    SplashActivity.isActive = true;
                    startActivityForResult(photoPickerIntent, 2);
                    mediaDialog.dismiss();
                }
            }
        });
        mediaDialog.show();

    }


    /**
     * Shows a searchable bottom sheet of Const.languageList; the chosen language goes to the
     * optional callback and the sheet closes.
     */
    public void showLanguagesDialog(LanguageCallBack languageCallBack) {
        //bottomsheet
        BottomSheetDialog languageDialog = new BottomSheetDialog(requireContext());
        ItemLanguagesDialogBinding bsLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), ai.chat.bot.assistant.chatterbot.R.layout.item_languages_dialog, null, false);
        languageDialog.setContentView(bsLayoutBinding.getRoot());
        bsLayoutBinding.listView.setNestedScrollingEnabled(true);
        bsLayoutBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageDialog.dismiss();
            }
        });

        LanguageAdapter languageAdapter = new LanguageAdapter(getContext(), Const.languageList, outPutPref, new LanguageAdapter.CallBack() {
            @Override
            public void onItemSelected(OutPutPref outPutPref) {
                BaseFragment.this.outPutPref = outPutPref;
                if (languageCallBack != null) {
                    languageCallBack.onSelected(outPutPref.getLanguage());
                }
                languageDialog.dismiss();
            }
        });
        bsLayoutBinding.listView.setAdapter(languageAdapter);
        bsLayoutBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters the list on every keystroke; returning false keeps SearchView's default
                // handling.
                languageAdapter.getFilter().filter(s);
                return false;
            }
        });
        // Expanding and then clearing focus shows the search field open without raising the
        // keyboard.
        bsLayoutBinding.searchView.onActionViewExpanded();
        bsLayoutBinding.searchView.clearFocus();
        languageDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        // Taps outside do not close the sheet; the close button, Back or a selection do.
        languageDialog.setCanceledOnTouchOutside(false);
        languageDialog.show();

    }

    /**
     * Called on the OCR worker thread with the joined text, or "" when recognition is unavailable.
     */
    public interface OCRCallBack {
        void onComplete(String text);
    }

    /**
     * Receives the language part of the selected OutPutPref.
     */
    public interface LanguageCallBack {
        void onSelected(PrefModel prefModel);
    }

    /**
     * Shows the shared premium prompt and opens the in-app purchase screen when the user accepts.
     */
    public void showPremiumDialog() {
        MethodUtils.showPremiumDialog(requireActivity(), new MethodUtils.PremiumCallBack() {
            @Override
            public void onPremium() {
                startActivity(new Intent(requireContext(), InAppActivity.class));
            }
        });
    }
}
