/*
 * Hands image URLs to the system DownloadManager, which fetches them in the background and posts a
 * notification when done, and reports whether the request could be queued with a short toast.
 * downloadImage and saveImage build the same request and differ only in title and destination.
 * refreshGallery asks the media scanner to index one file path. The two private helpers fetch a
 * URL into a Bitmap and write a Bitmap as a PNG into the app's private files directory.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import np.NPFog;

public class DownloadUtils {
    /**
     * Queues the download and returns at once, so the success toast only confirms that the request
     * was accepted, not that the file arrived. Any exception while building or queuing, such as a
     * URL scheme DownloadManager rejects, lands in the catch and shows the failure toast instead.
     */
    public static void downloadImage(Context context, String imageUrl, String fileName) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
            request.setTitle(context.getString(NPFog.d(2072468779)));
            // The description is a fixed prefix followed by the file name, so the notification
            // names the file being saved.
            request.setDescription(context.getString(NPFog.d(2072468977)) + fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file lands in the public Downloads folder under fileName exactly as given, so
            // the caller supplies any extension.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // getSystemService can return null, and the branch below turns that into an error
            // toast rather than a crash.
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                downloadManager.enqueue(request);
                Toast.makeText(context, context.getString(NPFog.d(2072468976)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(NPFog.d(2072468983)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the whole response body and decodes it on the calling thread. On Android's main thread
     * the network call throws, and the catch turns that into null. It also returns null when the
     * fetch fails or the body is not a decodable image, since decodeStream returns null in that
     * case.
     */
    private static Bitmap getBitmapFromURL(String src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The completion listener does nothing and any exception is swallowed, so callers get no
     * signal of whether the scan happened.
     */
    public static void refreshGallery(Context context, File file) {
        try {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {}
                    });
        } catch (Exception e) {}
    }

    /**
     * Same flow as downloadImage, differing only in the title and in saving to the app's own files
     * folder on external storage, the one the download manager can write for it.
     */
    public static void saveImage(Context context, String imageUrl, String fileName)
    {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
            request.setTitle(context.getString(NPFog.d(2072468978)));
            request.setDescription(context.getString(NPFog.d(2072468977)) + fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Passing null as the type puts the file directly in the root of that directory rather
            // than in a typed subfolder.
            request.setDestinationInExternalFilesDir(context, null, fileName);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                downloadManager.enqueue(request);
                Toast.makeText(context, context.getString(NPFog.d(2072468976)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(NPFog.d(2072468983)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites any file with the same name. PNG is lossless, so the quality value 100 has no
     * effect. The try-with-resources block closes the stream even when compress fails, and errors
     * are only printed.
     */
    private static void saveImageToInternalStorage(Context context, Bitmap bitmap, String filename) {
        File directory = context.getFilesDir();
        File file = new File(directory, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
