/*
 * Shows a list of generated images, each row loading its URL with Glide and offering download,
 * share and a flag toggle. notifyDataChanged swaps in a new list together with the prompt text and
 * a timestamp. markAsFlagged copies those values into a record it writes to the Firebase flagged
 * node, and it also stores the feedback in PreferencesManager under a key derived from the image
 * URL. Download first tries to save the bitmap already shown in the row and hands the URL to the
 * CallBack only when that fails. Click listeners capture the position given at bind time.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.models.Data;
import ai.chat.bot.assistant.chatterbot.utils.DownloadUtils;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    /**
     * Prompt text sent with flag records; it stays empty unless notifyDataChanged supplies one.
     */
    String input = "";
    /**
     * Kept as a double of epoch milliseconds and cast to long only when formatted for a flag
     * record; by default it is the time this adapter was built.
     */
    double time = System.currentTimeMillis();
    private Context context;
    private List<Data> imageList;
    CallBack callBack;

    public ImagesAdapter(Context context, List<Data> imageList, CallBack callBack) {
        this.context = context;
        this.imageList = imageList;
        this.callBack = callBack;
    }

    /**
     * Toggles the flag for the image at pos. The key is the trimmed URL passed through
     * sanitizeUrlForFirebase. An image counts as flagged exactly when the stored text for that key
     * is non-empty, so an empty feedback string is read as unflagged on the next bind. Unflagging
     * shows no dialog and clears both the local and the Firebase entry at once.
     */
    private void markAsFlagged(Activity activity, ViewHolder holder, int pos) {
        try {
            String keyID = MethodUtils.sanitizeUrlForFirebase(imageList.get(pos).getUrl().trim());
            if (PreferencesManager.getFlaggedMessage(keyID).isEmpty()) {
                MethodUtils.showFlaggedDialog(activity, new MethodUtils.FlaggedCallBack() {
                    @Override
                    public void onDone(String text) {
                        try {
                            holder.ivFlagged.setImageResource(R.drawable.ic_flagged);
                            // Store locally
                            PreferencesManager.setFlaggedMessage(keyID, text);
                            // Prepare node data
                            Map<String, Object> flagData = new HashMap<>();
                            flagData.put("id", keyID);
                            try {
                                // Every image of the list shares the prompt that produced it.
                                flagData.put("userInput", input);
                            } catch (Exception ignored) {
                                flagData.put("userInput", "");
                            }
                            flagData.put("aiReply", keyID);
                            flagData.put("userFeedback", text);
                            flagData.put("deviceID", FirebaseDB.android_id);
                            flagData.put("date", MethodUtils.getFormattedTime((long) time));
                            // Save to Firebase
                            FirebaseDB.getFirebaseFlaggedRef().child(keyID).setValue(flagData);
                        }catch (Exception ignored){}
                    }
                });
            } else {
                holder.ivFlagged.setImageResource(R.drawable.ic_flag);
                // Remove locally
                PreferencesManager.setFlaggedMessage(keyID, "");
                // Rebinds the row so onBindViewHolder rereads the now empty stored text and sets
                // the icon from it.
                notifyItemChanged(pos);
                // Remove from Firebase
                FirebaseDB.getFirebaseFlaggedRef().child(keyID).removeValue();
            }
        }catch (Exception ignored){}
    }
    /**
     * Receives the image URL, not the image itself. The shared text is that URL, a blank line, a
     * "from" line with the app name, a blank line and a store link built from this package name,
     * offered through a chooser.
     */
    private void onShare(String text) {
        try {
            String data = text + "\n\n";
            data += context.getString(R.string.from) + " " + context.getString(R.string.app_name) + "\n\n";
            data += "https://play.google.com/store/apps/details?id=" + context.getPackageName();

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, data);
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_with)));
        }catch (Exception ignored){}
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Replaces the whole list and redraws every row; the new input and time then apply to every
     * image in that list.
     */
    public void notifyDataChanged(List<Data> imageList, String input, double time) {
        this.imageList = imageList;
        this.input = input;
        this.time = time;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Loading is asynchronous, so the download button can be tapped before any drawable is
            // set.
            Glide.with(context).load(imageList.get(position).getUrl()).into(holder.imageView);
            holder.downloadButton.setOnClickListener((v) -> {
                try {
                    // A null drawable takes the CallBack path below, and so does a drawable of
                    // another class, because the cast throws ClassCastException into the catch.
                    BitmapDrawable drawable = (BitmapDrawable) holder.imageView.getDrawable();
                    if (drawable != null) {
                        Bitmap bitmap = drawable.getBitmap();
                        saveBitmapToStorage(bitmap);
                    }else {
                        if (callBack != null) {
                            callBack.onDownload(imageList.get(position).getUrl());
                        }
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onDownload(imageList.get(position).getUrl());
                    }
                }

            });
            try {
                // Uses the same key derivation as markAsFlagged, so a rebound row always shows the
                // stored flag state.
                if (!PreferencesManager.getFlaggedMessage(MethodUtils.sanitizeUrlForFirebase(imageList.get(position).getUrl().trim())).isEmpty()) {
                    // Already flagged
                    holder.ivFlagged.setImageResource(R.drawable.ic_flagged);
                } else {
                    // Not flagged
                    holder.ivFlagged.setImageResource(R.drawable.ic_flag);
                }
            }catch (Exception ignored){}
            holder.ivShare.setOnClickListener(v -> onShare(imageList.get(position).getUrl()));
            // The context given to the constructor must be an Activity here, because the flag
            // dialog takes one.
            holder.ivFlagged.setOnClickListener(v -> markAsFlagged((Activity) context, holder, position));
        }catch (Exception ignored){}
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row image, the share and flag icons and the download text button from
     * item_image_layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, ivShare, ivFlagged;
        TextView downloadButton;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            ivShare = v.findViewById(R.id.ivShare);
            ivFlagged = v.findViewById(R.id.ivFlagged);
            downloadButton = v.findViewById(R.id.downloadButton);
        }
    }


    /**
     * Called with the image URL when the shown bitmap cannot be saved directly, so the owner can
     * fetch the file itself.
     */
    public interface CallBack {
        void onDownload(String url);
    }


    /**
     * Writes a PNG to the public Downloads folder as ChatterBot_<millis>.png; PNG is lossless, so
     * the quality value 100 has no effect. If the write throws IOException, it is only printed,
     * and neither the gallery refresh nor the toast runs.
     */
    public void saveBitmapToStorage(Bitmap bmp) {
        try {
            String fileName = "ChatterBot_" + System.currentTimeMillis() + ".png";
            // Writes straight into the public Downloads directory through a File path; any failure
            // other than IOException, such as one from refreshGallery, is swallowed with no
            // message.
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(downloadsDir, fileName);

            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Make it visible in the gallery
            DownloadUtils.refreshGallery(context, file);
            Toast.makeText(context, context.getString(R.string.saved), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

}
