/*
 * Drives the discover screen: a topic carousel with prompt lists, shortcut tiles, and bottom
 * sheets for image generation, translation, asking about an uploaded file or a web link, and
 * scanning text from a photo. Most paths end by launching ChatActivity, ImageGeneratorActivity or
 * InAppActivity with a Conversation and flag extras packed into the intent. Camera, gallery and
 * file results arrive in onActivityResult, pass through the cropper or a PDF extractor into doOCR,
 * and its worker thread hands the text back through OCRCallBack. From there the text goes to
 * startChatWithFile, showScannedTextDialog or the translator sheet. The sheets share outPutPref,
 * spinnerItems and one progress dialog, which onCreate prepares before onStart builds the view
 * state through afterDelay. Tiles are only dimmed for free users; the camera, the gallery and most
 * submit handlers check premium again before acting.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ItemSpinnerAdapter;
import ai.chat.bot.assistant.chatterbot.adapters.LanguageAdapter;
import ai.chat.bot.assistant.chatterbot.adapters.TopicListAdapter;
import ai.chat.bot.assistant.chatterbot.adapters.TopicsAdapter;
import ai.chat.bot.assistant.chatterbot.api.TopicsApiController;
import ai.chat.bot.assistant.chatterbot.api.WebLinkController;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentTopicsBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiImageGeneratorBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemAiTranslatorBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguagesDialogBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLinkAskBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemMediaBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemScannedTextBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemUploadAskBinding;
import ai.chat.bot.assistant.chatterbot.models.CategoryModel;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.OutPutPref;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.ImageGeneratorActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.ExtractBitmaps;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.PromptUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import np.NPFog;

/**
 * Holds fragment-wide state that several bottom sheets and the activity-result callback read and
 * write, so most fields outlive the sheet that set them.
 */
public class DiscoverFragment extends Fragment {

    private static final int REQUEST_FILE_PICK = NPFog.d(76897615);
    private static final int REQUEST_IMAGE_CAPTURE = NPFog.d(76897613);
    private static final int REQUEST_IMAGE_CAPTURE_TRANS = NPFog.d(76897608);
    private static final int REQUEST_IMAGE_PICK = NPFog.d(76897614);
    private static final int REQUEST_IMAGE_PICK_TRANS = NPFog.d(76897609);
    /**
     * Set by doUCrop from the path that started the crop; read when the crop result arrives to
     * choose between the scanned-text sheet (true) and the translator input (false).
     */
    boolean isFromChat = false;
    /**
     * Remembered across the camera round trip because the camera writes into this FileProvider uri
     * and the result intent is not used to find the photo.
     */
    Uri capturedImageUri;
    FragmentTopicsBinding binding;
    TopicsAdapter topicsAdapter;
    TopicListAdapter topicListAdapter;
    OutPutPref outPutPref;
    String[] spinnerItems;
    /**
     * Shared accumulator for doOCR; it is replaced with a fresh builder at the start of each run,
     * so text never carries over from an earlier scan.
     */
    StringBuilder ocrText = new StringBuilder();
    ProgressDialog progressDialog;
    /**
     * The file picked in the upload sheet; showUploadAskDialog clears it on every open and the
     * request-code-3 result fills it, so a submit without a new pick is rejected.
     */
    Uri attachedFileUri;
    /**
     * Kept as a field so a crop result started from the translator sheet can append recognized
     * text to that sheet's input; it stays null until the sheet is first opened.
     */
    ItemAiTranslatorBinding aiTranslatorBinding;
    ItemAiImageGeneratorBinding aiImageGeneratorBinding;
    /**
     * Kept as a field because the file-picker result in onActivityResult must update the open
     * upload sheet's description and icon.
     */
    ItemUploadAskBinding uploadAskBinding;

    /**
     * afterDelay only builds the screen while this is true; onResume sets it back to true.
     */
    boolean isActive = true;

    /**
     * Registers a one-shot layout listener that shrinks the label after it is measured, because
     * width is zero before the first layout pass.
     */
    private void adjustTextView(TextView textView) {
        try {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // Removing the listener first keeps it from firing again on every later
                        // layout, which would shrink the text repeatedly.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        float containerWidth = textView.getWidth();
                        float currentTextSize = textView.getTextSize();
                        float textWidth = textView.getPaint().measureText(textView.getText().toString());
                        // Example: a view 300 wide with text measuring 450 and a size of 42 gets
                        // setTextSize(14); text that fits keeps its size, and there is no gradual
                        // step between the two.
                        if (textWidth > containerWidth) textView.setTextSize(currentTextSize / 3f);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Runs on each onStart with no wait of its own: reveals the main view, starts the topic load,
     * wires listeners, shrinks the four tile labels when they overflow and applies the premium
     * lock state.
     */
    private void afterDelay() {
        try {
            if (isActive) {
                binding.mainView.setVisibility(View.VISIBLE);
                setUpData();
                initListeners();

                adjustTextView(binding.tvAiTranslator);
                adjustTextView(binding.tvAiWriter);
                adjustTextView(binding.tvUploadAsk);
                adjustTextView(binding.tvLinkAsk);

                // handle premium features
                if (!MethodUtils.isPremium()) lockFeatures();
                else unlockFeatures();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the progress dialog, then recognizes text on a new thread and calls back on that same
     * worker thread, so callers must move to the main thread before touching views, as
     * startChatWithFile and the crop handler do.
     */
    private void doOCR(ArrayList<Bitmap> bitmapList, OCRCallBack callBack) {
        showProgressDialog();
        ocrText = new StringBuilder();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Initialize the TextRecognizer
                    TextRecognizer textRecognizer = new TextRecognizer.Builder(requireActivity().getApplicationContext()).build();

                    // Check if the detector is operational
                    if (!textRecognizer.isOperational()) {
                        // When the recognizer is not ready, the caller gets an empty string right
                        // away, which the crop path turns into its empty-result toast.
                        textRecognizer.release();
                        hideProgressDialog();
                        callBack.onComplete("");
                        Log.e("TAG", "Detector dependencies not loaded yet");
                        return;
                    }

                    // Null bitmaps are skipped, so a file that failed to decode simply adds no
                    // text.
                    for (Bitmap bitmap : bitmapList) {
                        // Convert the bitmap to a Frame
                        if (bitmap != null) {
                            Frame imageFrame = new Frame.Builder().setBitmap(bitmap).build();

                            // Detect text from the Frame
                            SparseArray<TextBlock> detectedTextBlocks = textRecognizer.detect(imageFrame);

                            // Use the detected text blocks
                            if (detectedTextBlocks.size() != 0) {

                                // Process the detected text
                                StringBuilder detectedText = new StringBuilder();
                                // Blocks are joined with a space and each page ends with two
                                // newlines; for example page blocks "A","B" then "C" give "A B
                                // \n\nC \n\n".
                                for (int i = 0; i < detectedTextBlocks.size(); i++) {
                                    TextBlock textBlock = detectedTextBlocks.valueAt(i);
                                    detectedText.append(textBlock.getValue());
                                    detectedText.append(" ");
                                }
                                ocrText.append(detectedText.toString() + "\n\n");
                            }
                        }
                    }
                    // Release the TextRecognizer resources when you're done
                    textRecognizer.release();
                } catch (Exception e) {
                }
                // Reached after success or after a caught exception, so a failure midway still
                // returns the text gathered from earlier pages.
                if (callBack != null) {
                    hideProgressDialog();
                    callBack.onComplete(ocrText.toString());
                }
            }
        }).start();
    }

    /**
     * The crop activity reports back to this fragment with
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, where the saved flag decides where the
     * recognized text goes.
     */
    private void doUCrop(Uri selectedFileUri, boolean flag) {
        try {
            isFromChat = flag;

            CropImage.activity(selectedFileUri).start(requireContext(), this);
        } catch (final Exception e) {
            // Launch failures surface as the exception's own message rather than a fixed string.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void hideProgressDialog() {
        // Posted through the main looper, not the activity, since the OCR worker calls this even
        // after the fragment has left its activity.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wires the main-screen controls; the three tile listeners that guard with
     * MethodUtils.canClick() open their sheets only when it returns true, while the link tile and
     * scan icon open unguarded.
     */
    private void initListeners() {
        binding.upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started on the activity, so the result with code 2345 goes to the activity's
                // onActivityResult, not to this fragment.
                requireActivity().startActivityForResult(new Intent(getActivity(), InAppActivity.class), 2345);
            }
        });

        // Both the message box and the mic open a new empty Conversation in ChatActivity; only the
        // focus_keyboard and voice_command flags differ between them.
        binding.etMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Conversation conversation = new Conversation();
                Intent i = new Intent(getContext(), ChatActivity.class);
                i.putExtra("current_conversation_key", conversation);
                i.putExtra("focus_keyboard", true);
                i.putExtra("voice_command", false);
                // REQUEST_ADS results also go to the hosting activity because the launch is made
                // through requireActivity().
                requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
            }
        });

        binding.btnMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Conversation conversation = new Conversation();
                Intent i = new Intent(getContext(), ChatActivity.class);
                i.putExtra("current_conversation_key", conversation);
                i.putExtra("focus_keyboard", false);
                i.putExtra("voice_command", true);
                requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
            }
        });

        binding.aiImageGenerator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MethodUtils.canClick()) showAiImageGeneratorDialog();
            }
        });

        binding.aiTranslator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MethodUtils.canClick()) showAiTranslatorDialog();
            }
        });

        binding.aiWriter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes MainActivity hosts this fragment; any other host throws and the
                // catch turns the tap into a no-op.
                try {
                    ((MainActivity) requireActivity()).openEmailPrompt("");
                } catch (Exception e) {
                }
            }
        });

        binding.uploadAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MethodUtils.canClick()) showUploadAskDialog();
            }
        });

        binding.linkAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLinkAskDialog();
            }
        });

        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // true selects the chat request codes (1 for camera, 2 for gallery), so the
                // cropped scan ends in the scanned-text sheet.
                selectMediaDialog(true);
            }
        });
    }

    /**
     * Built once in onCreate and reused by every flow; not cancelable, so the user waits until
     * hideProgressDialog runs. The PDF path swaps its message and sets this same resource back
     * before OCR.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(NPFog.d(2072468664)));
    }

    /**
     * Must run on the main thread; it reads the static TopicsApiController list and index, so
     * setUpData calls it only after the list is known to be non-empty.
     */
    private void loadData() {
        try {
            binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerViewList.setHasFixedSize(true);
            // Starts with the prompts of the category at selectedItemIndex; an index outside the
            // list throws and the catch leaves the progress bar showing.
            ArrayList<CategoryModel.Prompt> prompts = TopicsApiController.promptsModelList.get(TopicsApiController.selectedItemIndex).getList();
            topicListAdapter = new TopicListAdapter(getContext(), prompts, new TopicListAdapter.CallBack() {
                @Override
                public void onItemClicked(CategoryModel.Prompt item, int position) {
                    try {
                        // Routing reads the static selectedItemIndex at click time: indexes 0 to 3
                        // open MainActivity's email, message, essay and post editors, and any
                        // higher index opens a chat with the prompt prefilled.
                        if (TopicsApiController.selectedItemIndex == 0) { // for email create
                            ((MainActivity) requireActivity()).openEmailPrompt(item.getPrompt());
                        } else if (TopicsApiController.selectedItemIndex == 1) { // for message
                            ((MainActivity) requireActivity()).openMessagePrompt(item.getPrompt());
                        } else if (TopicsApiController.selectedItemIndex == 2) { // for essay
                            ((MainActivity) requireActivity()).openEssayPrompt(item.getPrompt());
                        } else if (TopicsApiController.selectedItemIndex == 3) { // for post
                            ((MainActivity) requireActivity()).openPostPrompt(item.getPrompt());
                        } else {
                            Conversation conversation = new Conversation();
                            conversation.setQuestion(item.getPrompt());
                            Intent i = new Intent(getContext(), ChatActivity.class);
                            i.putExtra("current_conversation_key", conversation);
                            i.putExtra("focus_keyboard", true);
                            i.putExtra("topic_extra", true);
                            requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            binding.recyclerViewList.setAdapter(topicListAdapter);

            topicsAdapter = new TopicsAdapter(getContext(), TopicsApiController.promptsModelList, new TopicsAdapter.CallBack() {
                @Override
                public void onItemClicked(CategoryModel item, int position) {
                    // A topic tap only swaps the lower list's data; the shown code does not change
                    // selectedItemIndex here.
                    topicListAdapter.notifyChanged(item.getList());
                }
            });

            binding.recyclerViewTopics.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.recyclerViewTopics.setHasFixedSize(true);
            binding.recyclerViewTopics.setAdapter(topicsAdapter);

            binding.progressBar.setVisibility(View.GONE);

            // Scrolls the horizontal strip so the stored selection is visible when the fragment is
            // rebuilt.
            binding.recyclerViewTopics.scrollToPosition(TopicsApiController.selectedItemIndex);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the default language, format, length and tone on a worker thread; outPutPref is null
     * until it finishes, and the sheet set-up code that reads it sits in try blocks.
     */
    private void loadDefaultOutputPref() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    outPutPref = new OutPutPref(MethodUtils.defaultLanguage(getContext()), MethodUtils.defaultFormat(getContext()), MethodUtils.defaultLength(getContext()), MethodUtils.defaultTone(getContext()));
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Fills seven labels on a worker thread; both the link and upload sheets feed this array to
     * their spinners, and their visibility switches and submit checks depend on these seven
     * positions.
     */
    private void loadSpinnerItems() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    spinnerItems = new String[7];
                    // Position 0 is the entry both submit handlers reject, toasting this same
                    // string.
                    spinnerItems[0] = getString(NPFog.d(2072468775));
                    spinnerItems[1] = getString(NPFog.d(2072468914));
                    spinnerItems[2] = getString(NPFog.d(2072468559));
                    spinnerItems[3] = getString(NPFog.d(2072468558));
                    spinnerItems[4] = getString(NPFog.d(2072468552));
                    spinnerItems[5] = getString(NPFog.d(2072468557));
                    // Position 6 is the one that reveals and requires the free-text question field
                    // in both sheets.
                    spinnerItems[6] = getString(NPFog.d(2072468556));
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Only dims the tiles and shows the upgrade button; the tiles stay clickable, and each flow
     * checks premium again before doing paid work.
     */
    private void lockFeatures() {
        try {
            binding.ivScan.setAlpha(0.5f);

            binding.aiImageGenerator.setAlpha(0.5f);
            binding.aiTranslator.setAlpha(0.5f);

            binding.uploadAsk.setAlpha(0.5f);
            binding.linkAsk.setAlpha(0.5f);

            binding.upgradeBtn.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * The length must be "Short", "Medium" or "Long", and "Long" maps to the lengthLarge view and
     * the icon_large icon. Any other string clears every highlight and leaves outPutPref unchanged.
     * The length is set on the shared outPutPref, so the choice carries over to later sheets and
     * to the prompt built in startChatWithFile.
     */
    private void onLengthItemClicked(ItemLinkAskBinding bottomSheetBinding, String length) {
        unSelectAllLengths(bottomSheetBinding);
        switch (length) {
            case "Short":
                outPutPref.setLength(new PrefModel("Short", R.drawable.icon_small));
                bottomSheetBinding.lengthShort.setBackgroundResource(R.drawable.item_selected_bg);
                bottomSheetBinding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                break;
            case "Medium":
                outPutPref.setLength(new PrefModel("Medium", R.drawable.icon_medium));
                bottomSheetBinding.lengthMedium.setBackgroundResource(R.drawable.item_selected_bg);
                bottomSheetBinding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                break;
            case "Long":
                outPutPref.setLength(new PrefModel("Long", R.drawable.icon_large));
                bottomSheetBinding.lengthLarge.setBackgroundResource(R.drawable.item_selected_bg);
                bottomSheetBinding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                break;
        }
    }

    /**
     * Same selection logic as the link overload, applied to the upload sheet's views and the same
     * shared outPutPref.
     */
    private void onLengthItemClicked(ItemUploadAskBinding bottomSheetBinding, String length) {
        unSelectAllLengths(bottomSheetBinding);
        switch (length) {
            case "Short":
                outPutPref.setLength(new PrefModel("Short", R.drawable.icon_small));
                bottomSheetBinding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                bottomSheetBinding.lengthShort.setBackgroundResource(R.drawable.item_selected_bg);
                break;
            case "Medium":
                outPutPref.setLength(new PrefModel("Medium", R.drawable.icon_medium));
                bottomSheetBinding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                bottomSheetBinding.lengthMedium.setBackgroundResource(R.drawable.item_selected_bg);
                break;
            case "Long":
                outPutPref.setLength(new PrefModel("Long", R.drawable.icon_large));
                bottomSheetBinding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f0));
                bottomSheetBinding.lengthLarge.setBackgroundResource(R.drawable.item_selected_bg);
                break;
        }
    }

    /**
     * Launches InAppActivity with request 1234 through startInApp, posted to the UI thread so it
     * can be called from any listener.
     */
    private void premiumDialog() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startInApp();
            }
        });
    }

    /**
     * isChat picks the request codes: camera 1 or 4 and gallery 2 or 5, where 1 and 2 lead to the
     * scanned-text sheet and 4 and 5 to the translator input. Both buttons open InAppActivity for
     * free users.
     */
    private void selectMediaDialog(boolean isChat) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        ItemMediaBinding mediaBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_media, null, false);
        dialog.setContentView(mediaBinding.getRoot());
        mediaBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mediaBinding.cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                    return;
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no camera app resolves the intent, nothing happens and the sheet stays
                // open.
                if (cameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    try {
                        File photoFile = MethodUtils.getImageFile(requireActivity());
                        if (photoFile != null) {
                            // Raised before leaving for the camera or gallery; onActivityResult
                            // lowers it again on any result.
                            SplashActivity.isActive = true;
                            // The authority is the package name plus ".provider", so it must match
                            // the FileProvider declared for the app.
                            capturedImageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", photoFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                            // Started on this fragment, not the activity, so the result reaches
                            // this fragment's onActivityResult.
                            if (isChat) startActivityForResult(cameraIntent, 1);
                            else
                                startActivityForResult(cameraIntent, 4);
                            // The sheet is dismissed only after a launch succeeds; a null image
                            // file leaves it open.
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mediaBinding.photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                    return;
                }
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (galleryIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    SplashActivity.isActive = true;
                    if (isChat) startActivityForResult(galleryIntent, 2);
                    else startActivityForResult(galleryIntent, 5);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Loads topics off the main thread: it fetches through TopicsApiController when
     * MainActivity.onCreate is set or the cached list is null or empty, and otherwise reuses the
     * cached list, with loadData always run on the UI thread.
     */
    private void setUpData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (MainActivity.onCreate || TopicsApiController.promptsModelList == null || TopicsApiController.promptsModelList.isEmpty()) {
                        // getActivity() may be null once the fragment is detached; the resulting
                        // exception is swallowed and the screen keeps its progress bar.
                        new TopicsApiController(getActivity(), new TopicsApiController.CompleteListener() {
                            @Override
                            public void onComplete() {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (TopicsApiController.promptsModelList == null || TopicsApiController.promptsModelList.size() == 0) {
                                                // An empty result only toasts and hides the spinner;
                                                // MainActivity.onCreate stays set, so the next call
                                                // fetches again.
                                                Toast.makeText(getContext(), getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
                                                binding.progressBar.setVisibility(View.GONE);
                                            } else {
                                                // Cleared only after a non-empty load, so later
                                                // onStart calls reuse the cached list instead of
                                                // fetching.
                                                MainActivity.onCreate = false;
                                                loadData();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Opens the image sheet; it is not cancelable, so only the close button dismisses it, and
     * submitting leaves it open behind the launched activity.
     */
    private void showAiImageGeneratorDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        aiImageGeneratorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_ai_image_generator, null, false);
        dialog.setContentView(aiImageGeneratorBinding.getRoot());
        dialog.setCancelable(false);
        aiImageGeneratorBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aiImageGeneratorBinding.tvPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Takes the first clip item's text; an empty clipboard or non-text clip throws
                    // and the paste is silently ignored.
                    String clipData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                    aiImageGeneratorBinding.etInput.append(clipData);
                } catch (Exception e) {
                }
            }
        });
        aiImageGeneratorBinding.inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodUtils.openKeyboard(requireActivity(), aiImageGeneratorBinding.etInput);
            }
        });

        // Read once when the sheet opens, so a change to the per-image cost while it is open is
        // not seen by submit.
        int requiredCredits = PreferencesManager.getImageCreditRequired();

        // Dimmed at 0.6 when the image tool is unavailable, but still clickable; submit then opens
        // the purchase screen.
        if (!MethodUtils.isImageToolAvailable()) aiImageGeneratorBinding.submitBtn.setAlpha(0.6f);
        else aiImageGeneratorBinding.submitBtn.setAlpha(1f);

        String[] sizeItems = new String[]{"256x256", "512x512", "1024x1024"};
        int textColorRes = NPFog.d(2073255280);
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(requireContext(), sizeItems, getResources().getColor(textColorRes), 18);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aiImageGeneratorBinding.sizeSpinner.setAdapter(adapter);

        // Spinner position maps to variation count: position 0 is "1", so the count is position
        // plus one.
        String[] count = new String[]{"1", "2", "3"};
        ItemSpinnerAdapter adapter1 = new ItemSpinnerAdapter(requireContext(), count, getResources().getColor(textColorRes), 18);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aiImageGeneratorBinding.variationSpinner.setAdapter(adapter1);

        aiImageGeneratorBinding.variationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        aiImageGeneratorBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String input = aiImageGeneratorBinding.etInput.getText().toString().trim();
                    // The empty-input check comes before the availability check, so free users
                    // with no text see the input toast, not the purchase screen.
                    if (input.isEmpty()) {
                        Toast.makeText(requireContext(), getString(NPFog.d(2072468550)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!MethodUtils.isImageToolAvailable()) {
                        premiumDialog();
                        return;
                    }

                    int sizePos = aiImageGeneratorBinding.sizeSpinner.getSelectedItemPosition();
                    int variationPos = aiImageGeneratorBinding.variationSpinner.getSelectedItemPosition();
                    String size = sizeItems[sizePos];
                    String variations = count[variationPos];
                    // Credits scale with variations; for example 4 credits per image with "3"
                    // selected (position 2) gives 4 * 3 = 12.
                    int requirePrompts = (requiredCredits * (variationPos + 1));

                    Intent i = new Intent(getContext(), ImageGeneratorActivity.class);
                    i.putExtra("image_size", size);
                    i.putExtra("image_variations", variations);
                    i.putExtra("required_credits", requirePrompts);
                    i.putExtra("query", input);
                    requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the translator sheet and keeps its binding in a field so scanned text from a crop can
     * be appended into it later; the target language is shown from outPutPref.
     */
    private void showAiTranslatorDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        aiTranslatorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_ai_translator, null, false);
        dialog.setContentView(aiTranslatorBinding.getRoot());
        dialog.setCancelable(false);

        try {
            PrefModel lang = outPutPref.getLanguage();
            aiTranslatorBinding.ivFlag.setImageResource(lang.getFlag());
            aiTranslatorBinding.tvLanguage.setText(lang.getName());
        } catch (Exception e) {
        }

        aiTranslatorBinding.inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodUtils.openKeyboard(requireActivity(), aiTranslatorBinding.etInput);
            }
        });

        // The language picker replaces outPutPref; this listener then updates only the flag and
        // name shown in this sheet.
        aiTranslatorBinding.selectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguagesDialog(new LanguageChangeListener() {
                    @Override
                    public void onChange(PrefModel prefModel) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    aiTranslatorBinding.ivFlag.setImageResource(prefModel.getFlag());
                                    aiTranslatorBinding.tvLanguage.setText(prefModel.getName());
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }
        });

        aiTranslatorBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        aiTranslatorBinding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false selects the translator request codes (4 and 5), so the cropped image's
                // text is appended to this sheet's input.
                selectMediaDialog(false);
            }
        });

        aiTranslatorBinding.tvPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    String clipData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                    aiTranslatorBinding.etInput.append(clipData);
                } catch (Exception e) {
                }
            }
        });

        if (!MethodUtils.isPremium()) aiTranslatorBinding.submitBtn.setAlpha(0.6f);
        else aiTranslatorBinding.submitBtn.setAlpha(1f);

        aiTranslatorBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = aiTranslatorBinding.etInput.getText().toString().trim();
                if (input.isEmpty()) {
                    Toast.makeText(requireContext(), getString(NPFog.d(2072468550)), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                    return;
                }

                Conversation conversation = new Conversation();
                // The target language is read from outPutPref at submit time, so a pick made in
                // any sheet since opening applies here.
                conversation.setPrompt(PromptUtils.getInputPromptForAiTranslator(outPutPref.getLanguage().getName()));
                conversation.setQuestion(input);
                Intent i = new Intent(getContext(), ChatActivity.class);
                i.putExtra("current_conversation_key", conversation);
                i.putExtra("focus_keyboard", false);
                i.putExtra("topic_extra", true);
                // auto_extra and premium_extra are set here as in startChatWithFile; the
                // scanned-text flow sets premium_extra but not auto_extra.
                i.putExtra("auto_extra", true);
                i.putExtra("premium_extra", true);
                requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
            }
        });

        dialog.show();
    }

    /**
     * Lets the user pick a language from Const.languageList, marked against the current
     * outPutPref; the adapter returns a whole new OutPutPref that replaces the shared one before
     * the listener is told.
     */
    private void showLanguagesDialog(LanguageChangeListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        ItemLanguagesDialogBinding languagesDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_languages_dialog, null, false);

        dialog.setContentView(languagesDialogBinding.getRoot());
        languagesDialogBinding.listView.setNestedScrollingEnabled(true);

        languagesDialogBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LanguageAdapter adapter = new LanguageAdapter(getContext(), Const.languageList, outPutPref, new LanguageAdapter.CallBack() {
            @Override
            public void onItemSelected(OutPutPref newOutPutPref) {
                // Replacing the object means every later sheet and prompt uses the new language,
                // and whatever length, format and tone the adapter put in it.
                outPutPref = newOutPutPref;
                listener.onChange(newOutPutPref.getLanguage());
                dialog.dismiss();
            }
        });

        languagesDialogBinding.listView.setAdapter(adapter);

        languagesDialogBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Each keystroke refilters the list through the adapter's filter.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // Expands the search field and then drops its focus, so the field is shown open without
        // taking focus right away.
        languagesDialogBinding.searchView.onActionViewExpanded();
        languagesDialogBinding.searchView.clearFocus();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        // Outside taps do not close the picker; the close button and back still do, and back runs
        // the empty cancel listener, leaving outPutPref unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens the ask-about-a-link sheet: a URL plus one of the spinnerItems tasks; on submit the
     * page is fetched and its content is sent to startChatWithFile.
     */
    private void showLinkAskDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        ItemLinkAskBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_link_ask, null, false);
        dialog.setContentView(bottomSheetBinding.getRoot());
        dialog.setCancelable(false);

        try {
            PrefModel lang = outPutPref.getLanguage();
            bottomSheetBinding.ivFlag.setImageResource(lang.getFlag());
            bottomSheetBinding.tvLanguage.setText(lang.getName());
            PrefModel length = outPutPref.getLength();
            // Highlights the stored length; if outPutPref is still null this throws and the sheet
            // opens with no highlight and the default flag.
            onLengthItemClicked(bottomSheetBinding, length.getName());
        } catch (Exception e) {
        }

        // All three optional sections start hidden; the spinner listener below reveals them by
        // position.
        bottomSheetBinding.etInputQuestion.setVisibility(View.GONE);
        bottomSheetBinding.selectLanguage.setVisibility(View.GONE);
        bottomSheetBinding.outputLength.setVisibility(View.GONE);

        if (!MethodUtils.isPremium()) bottomSheetBinding.submitBtn.setAlpha(0.6f);
        else bottomSheetBinding.submitBtn.setAlpha(1f);

        bottomSheetBinding.selectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguagesDialog(new LanguageChangeListener() {
                    @Override
                    public void onChange(PrefModel prefModel) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    bottomSheetBinding.ivFlag.setImageResource(prefModel.getFlag());
                                    bottomSheetBinding.tvLanguage.setText(prefModel.getName());
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }
        });

        bottomSheetBinding.ivPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    String clipData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                    // The link field is cleared before pasting, so a paste replaces the URL
                    // instead of extending it, unlike the other sheets' paste buttons.
                    bottomSheetBinding.etInputLink.setText("");
                    bottomSheetBinding.etInputLink.append(clipData);
                } catch (Exception e) {
                }
            }
        });

        bottomSheetBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bottomSheetBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = bottomSheetBinding.etInputLink.getText().toString().trim();
                // Checks run in order: valid address, contains "https:", a task other than
                // position 0, a question when position 6, then premium, so free users only reach
                // the purchase screen with otherwise valid input.
                if (!MethodUtils.isValidWebAddress(link)) {
                    Toast.makeText(requireContext(), getString(NPFog.d(2072468545)), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!link.contains("https:")) {
                    Toast.makeText(requireContext(), getString(NPFog.d(2072469346)), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bottomSheetBinding.spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(requireContext(), getString(NPFog.d(2072468775)), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (bottomSheetBinding.spinner.getSelectedItemPosition() == 6) {
                    if (bottomSheetBinding.etInputQuestion.getText().toString().trim().isEmpty()) {
                        Toast.makeText(requireContext(), getString(NPFog.d(2072468611)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                    return;
                }

                // The non-cancelable dialog stays up until WebLinkController reports completion or
                // an error.
                showProgressDialog();

                new WebLinkController(link, new WebLinkController.CompleteListener() {
                    @Override
                    public void onComplete(String content) {
                        hideProgressDialog();
                        try {
                            // The spinner is read when the fetch completes, not at submit time;
                            // position 6 sends the typed question, any other position sends the
                            // spinner label.
                            int currentPos = bottomSheetBinding.spinner.getSelectedItemPosition();
                            String item = bottomSheetBinding.spinner.getItemAtPosition(currentPos).toString().trim();
                            String question = "";
                            if (bottomSheetBinding.spinner.getSelectedItemPosition() == 6) {
                                question = bottomSheetBinding.etInputQuestion.getText().toString().trim();
                            } else question = item;
                            startChatWithFile(content, question, currentPos);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideProgressDialog();
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }).fetchData();
            }
        });

        // spinnerItems comes from loadSpinnerItems' worker thread; this adapter uses whatever
        // array is there when the sheet opens.
        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(requireContext(), spinnerItems, getResources().getColor(NPFog.d(2073255280)), 18);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bottomSheetBinding.spinner.setAdapter(adapter);

        bottomSheetBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 has no case, so choosing it keeps the current visibility. Positions:
                // 1 language and length, 2 language only, 3 and 4 length only, 5 none, 6 question,
                // language and length.
                switch (position) {
                    case 1:
                        bottomSheetBinding.etInputQuestion.setVisibility(View.GONE);
                        bottomSheetBinding.selectLanguage.setVisibility(View.VISIBLE);
                        bottomSheetBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        bottomSheetBinding.etInputQuestion.setVisibility(View.GONE);
                        bottomSheetBinding.selectLanguage.setVisibility(View.VISIBLE);
                        bottomSheetBinding.outputLength.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                        bottomSheetBinding.etInputQuestion.setVisibility(View.GONE);
                        bottomSheetBinding.selectLanguage.setVisibility(View.GONE);
                        bottomSheetBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        bottomSheetBinding.etInputQuestion.setVisibility(View.GONE);
                        bottomSheetBinding.selectLanguage.setVisibility(View.GONE);
                        bottomSheetBinding.outputLength.setVisibility(View.GONE);
                        break;
                    case 6:
                        bottomSheetBinding.etInputQuestion.setVisibility(View.VISIBLE);
                        bottomSheetBinding.selectLanguage.setVisibility(View.VISIBLE);
                        bottomSheetBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // length

        bottomSheetBinding.lengthShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(bottomSheetBinding, "Short");
            }
        });

        bottomSheetBinding.lengthMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(bottomSheetBinding, "Medium");
            }
        });

        bottomSheetBinding.lengthLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(bottomSheetBinding, "Long");
            }
        });

        dialog.show();
    }

    /**
     * Posted to the UI thread because callers run on worker threads; showing only when not already
     * visible makes the PDF path's second call from doOCR a no-op.
     */
    private void showProgressDialog() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows recognized text in an editable sheet; submit opens a chat with the edited text as the
     * question, with no premium check here because the camera and gallery buttons already checked.
     */
    private void showScannedTextDialog(String textFromImage) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        ItemScannedTextBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_scanned_text, null, false);
        dialog.setContentView(bottomSheetBinding.getRoot());
        dialog.setCancelable(false);
        bottomSheetBinding.etInput.append(textFromImage);

        bottomSheetBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bottomSheetBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String input = bottomSheetBinding.etInput.getText().toString().trim();
                    if (input.isEmpty()) {
                        Toast.makeText(requireContext(), getString(NPFog.d(2072468550)), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Conversation conversation = new Conversation();
                    conversation.setQuestion(input);

                    Intent i = new Intent(getContext(), ChatActivity.class);
                    i.putExtra("current_conversation_key", conversation);
                    i.putExtra("focus_keyboard", true);
                    i.putExtra("topic_extra", true);
                    i.putExtra("premium_extra", true);
                    requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
                } catch (Exception e) {
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens the upload sheet: the user attaches an image or PDF and picks a task; on submit the
     * text is recognized and sent to startChatWithFile with the task position.
     */
    private void showUploadAskDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        uploadAskBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_upload_ask, null, false);
        dialog.setContentView(uploadAskBinding.getRoot());
        dialog.setCancelable(false);

        try {
            PrefModel lang = outPutPref.getLanguage();
            uploadAskBinding.ivFlag.setImageResource(lang.getFlag());
            uploadAskBinding.tvLanguage.setText(lang.getName());

            PrefModel length = outPutPref.getLength();
            onLengthItemClicked(uploadAskBinding, length.getName());
        } catch (Exception e) {
        }

        uploadAskBinding.etInputQuestion.setVisibility(View.GONE);
        uploadAskBinding.selectLanguage.setVisibility(View.GONE);
        uploadAskBinding.outputLength.setVisibility(View.GONE);

        // Cleared on every open so a file attached in an earlier sheet is not sent again.
        attachedFileUri = null;

        if (!MethodUtils.isPremium()) uploadAskBinding.submitBtn.setAlpha(0.6f);
        else uploadAskBinding.submitBtn.setAlpha(1f);

        uploadAskBinding.selectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguagesDialog(new LanguageChangeListener() {
                    @Override
                    public void onChange(PrefModel prefModel) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    uploadAskBinding.ivFlag.setImageResource(prefModel.getFlag());
                                    uploadAskBinding.tvLanguage.setText(prefModel.getName());
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }
        });

        uploadAskBinding.attachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                // Started on this fragment with request 3; onActivityResult stores the uri and
                // marks the attach button.
                startActivityForResult(intent, 3);
            }
        });

        uploadAskBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        uploadAskBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Checks run in order: file attached, a task other than position 0, a question
                    // when position 6, then premium.
                    if (attachedFileUri == null) {
                        Toast.makeText(requireContext(), getString(NPFog.d(2072468615)), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (uploadAskBinding.spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(requireContext(), getString(NPFog.d(2072468775)), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (uploadAskBinding.spinner.getSelectedItemPosition() == 6) {
                        if (uploadAskBinding.etInputQuestion.getText().toString().trim().isEmpty()) {
                            Toast.makeText(requireContext(), getString(NPFog.d(2072468611)), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    if (!MethodUtils.isPremium()) {
                        premiumDialog();
                        return;
                    }

                    String fileType = requireContext().getContentResolver().getType(attachedFileUri);
                    // A null MIME type matches no branch, so submit then does nothing at all.
                    if (fileType != null) {
                        if (fileType.equals("application/pdf")) {
                            if (progressDialog != null) {
                                // The PDF branch shows a different message while pages are
                                // rendered to bitmaps; onBitmaps sets the OCR message back before
                                // doOCR shows the dialog again.
                                progressDialog.setMessage(getString(NPFog.d(2072468629)));
                                showProgressDialog();
                            }
                            new ExtractBitmaps(attachedFileUri, requireActivity(), new ExtractBitmaps.CallBacks() {
                                @Override
                                public void onBitmaps(ArrayList<Bitmap> bitmaps) {
                                    if (progressDialog != null)
                                        progressDialog.setMessage(getString(NPFog.d(2072468664)));
                                    doOCR(bitmaps, new OCRCallBack() {
                                        @Override
                                        public void onComplete(String textFromImage) {
                                            try {
                                                // The spinner is read when OCR finishes, as in the
                                                // link sheet; position 6 sends the typed question
                                                // and other positions send the label.
                                                int currentPos = uploadAskBinding.spinner.getSelectedItemPosition();
                                                String item = uploadAskBinding.spinner.getItemAtPosition(currentPos).toString().trim();
                                                String question = "";
                                                if (uploadAskBinding.spinner.getSelectedItemPosition() == 6) {
                                                    question = uploadAskBinding.etInputQuestion.getText().toString().trim();
                                                } else question = item;
                                                startChatWithFile(textFromImage, question, currentPos);
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                }
                            }).executePDFTask();
                        } else {
                            Bitmap bitmap;
                            // try-with-resources closes the stream after decoding; a stream that
                            // is not an image gives a null bitmap, which doOCR skips, giving empty
                            // text.
                            try (InputStream inputStream = requireContext().getContentResolver().openInputStream(attachedFileUri)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            doOCR(new ArrayList<>(Collections.singletonList(bitmap)), new OCRCallBack() {
                                @Override
                                public void onComplete(String textFromImage) {
                                    try {
                                        int currentPos = uploadAskBinding.spinner.getSelectedItemPosition();
                                        String item = uploadAskBinding.spinner.getItemAtPosition(currentPos).toString().trim();
                                        String question = "";
                                        if (uploadAskBinding.spinner.getSelectedItemPosition() == 6) {
                                            question = uploadAskBinding.etInputQuestion.getText().toString().trim();
                                        } else question = item;
                                        startChatWithFile(textFromImage, question, currentPos);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Reached for errors thrown on this thread before OCR starts, such as a uri
                    // that can no longer be opened.
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        ItemSpinnerAdapter adapter = new ItemSpinnerAdapter(requireContext(), spinnerItems, getResources().getColor(NPFog.d(2073255280)), 18);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        uploadAskBinding.spinner.setAdapter(adapter);

        uploadAskBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 1:
                        uploadAskBinding.etInputQuestion.setVisibility(View.GONE);
                        uploadAskBinding.selectLanguage.setVisibility(View.VISIBLE);
                        uploadAskBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        uploadAskBinding.etInputQuestion.setVisibility(View.GONE);
                        uploadAskBinding.selectLanguage.setVisibility(View.VISIBLE);
                        uploadAskBinding.outputLength.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                        uploadAskBinding.etInputQuestion.setVisibility(View.GONE);
                        uploadAskBinding.selectLanguage.setVisibility(View.GONE);
                        uploadAskBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        uploadAskBinding.etInputQuestion.setVisibility(View.GONE);
                        uploadAskBinding.selectLanguage.setVisibility(View.GONE);
                        uploadAskBinding.outputLength.setVisibility(View.GONE);
                        break;
                    case 6:
                        uploadAskBinding.etInputQuestion.setVisibility(View.VISIBLE);
                        uploadAskBinding.selectLanguage.setVisibility(View.VISIBLE);
                        uploadAskBinding.outputLength.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // length

        uploadAskBinding.lengthShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(uploadAskBinding, "Short");
            }
        });

        uploadAskBinding.lengthMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(uploadAskBinding, "Medium");
            }
        });

        uploadAskBinding.lengthLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLengthItemClicked(uploadAskBinding, "Long");
            }
        });

        dialog.show();
    }

    /**
     * Called from worker threads, so it posts to the UI thread before reading outPutPref and
     * launching ChatActivity; the prompt combines the text, task position, language name, question
     * and length name.
     */
    private void startChatWithFile(final String textFromImage, final String question, final int pos) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Language and length are read from outPutPref at this moment, not when the
                    // sheet opened.
                    String prompt = PromptUtils.getInputPromptForAttachedContent(textFromImage, pos, outPutPref.getLanguage().getName(), question, outPutPref.getLength().getName());
                    Conversation conversation = new Conversation();
                    conversation.setPrompt(prompt);
                    conversation.setQuestion(question);
                    Intent i = new Intent(getContext(), ChatActivity.class);
                    i.putExtra("current_conversation_key", conversation);
                    i.putExtra("focus_keyboard", false);
                    i.putExtra("topic_extra", true);
                    i.putExtra("auto_extra", true);
                    i.putExtra("premium_extra", true);
                    requireActivity().startActivityForResult(i, MainActivity.REQUEST_ADS);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The result with code 1234 goes to the hosting activity because the launch is made through
     * requireActivity().
     */
    private void startInApp() {
        requireActivity().startActivityForResult(new Intent(getContext(), InAppActivity.class), 1234);
    }

    /**
     * Resets all three length buttons to unselected background and text colour before one is
     * highlighted again.
     */
    private void unSelectAllLengths(ItemLinkAskBinding bottomSheetBinding) {
        bottomSheetBinding.lengthShort.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.lengthMedium.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.lengthLarge.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
        bottomSheetBinding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
        bottomSheetBinding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
    }

    private void unSelectAllLengths(ItemUploadAskBinding bottomSheetBinding) {
        bottomSheetBinding.lengthShort.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.lengthMedium.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.lengthLarge.setBackgroundResource(R.drawable.item_unselected_bg);
        bottomSheetBinding.tvShort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
        bottomSheetBinding.tvMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
        bottomSheetBinding.tvLong.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_six));
    }

    /**
     * Restores full opacity on the tiles and hides the upgrade button; onResume calls it once
     * premium is detected after a return.
     */
    private void unlockFeatures() {
        try {
            binding.ivScan.setAlpha(1f);

            binding.aiImageGenerator.setAlpha(1f);
            binding.aiTranslator.setAlpha(1f);

            binding.uploadAsk.setAlpha(1f);
            binding.linkAsk.setAlpha(1f);

            binding.upgradeBtn.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Lowered for every result, successful or not, matching the raise made before the camera
        // or gallery launch.
        SplashActivity.isActive = false;

        // cropped image
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                final Uri selectedFileUri = CropImage.getActivityResult(data).getUri();
                if (selectedFileUri != null) {
                    Bitmap selectedBitmap = MethodUtils.uriToBitmap(requireContext(), selectedFileUri);
                    doOCR(new ArrayList<>(Collections.singletonList(selectedBitmap)), new OCRCallBack() {
                        @Override
                        public void onComplete(String textFromImage) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Blank text only toasts; otherwise isFromChat, set by
                                        // doUCrop, sends the trimmed text to the scanned-text
                                        // sheet or appends it to the translator input if that
                                        // sheet has been opened.
                                        if (textFromImage.trim().isEmpty()) {
                                            Toast.makeText(requireContext(), getString(NPFog.d(2072468717)), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (isFromChat) showScannedTextDialog(textFromImage.trim());
                                        else
                                            if (aiTranslatorBinding != null) aiTranslatorBinding.etInput.append(textFromImage.trim());
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    });
                } else
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            } catch (final Exception e) {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (capturedImageUri != null) {
                doUCrop(capturedImageUri, true);
            }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (capturedImageUri != null) {
                doUCrop(capturedImageUri, false);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                doUCrop(data.getData(), true);
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                doUCrop(data.getData(), false);
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                attachedFileUri = data.getData();
                try {
                    uploadAskBinding.tvDesc.setText(MethodUtils.getFileName(requireActivity(), attachedFileUri));
                    uploadAskBinding.attachFile.setImageResource(R.drawable.ic_check);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Starts the shared resources early: the progress dialog on this thread, and the spinner
     * labels and default output preferences on worker threads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressDialog();
        loadSpinnerItems();
        loadDefaultOutputPref();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returning from a purchase is picked up here: if the upgrade button still shows but the user
     * is now premium, the tiles are unlocked; an empty topic cache triggers another load.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        if (TopicsApiController.promptsModelList == null || TopicsApiController.promptsModelList.isEmpty())
            setUpData();

        if (binding.upgradeBtn.getVisibility() == View.VISIBLE) {
            if (MethodUtils.isPremium()) {
                unlockFeatures();
            }
        }
    }

    /**
     * Each start rebuilds the screen through afterDelay, which also re-registers the listeners and
     * re-applies the lock state.
     */
    @Override
    public void onStart() {
        super.onStart();

        afterDelay();
    }

    /**
     * Called by the language picker with the chosen language so the sheet that opened it can
     * refresh its flag and name.
     */
    interface LanguageChangeListener {
        void onChange(PrefModel prefModel);
    }

    /**
     * Called by doOCR on its worker thread with the joined text, or with an empty string when the
     * recognizer is not operational.
     */
    interface OCRCallBack {
        void onComplete(String textFromImage);
    }
}
