package ai.chat.bot.assistant.chatterbot.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Renders the pages of a PDF to bitmaps. openRenderer throws a SecurityException whose message
 * holds "password required" for an encrypted file.
 */
public class PDFDocument {
    private final Activity activity;
    private final Uri uri;
    private PdfRenderer mPdfRenderer;
    private int mNumPages;

    public PDFDocument(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    public void openRenderer() throws IOException {
        ParcelFileDescriptor fileDescriptor = activity.getContentResolver().openFileDescriptor(uri, "r");
        mPdfRenderer = new PdfRenderer(fileDescriptor);
        mNumPages = mPdfRenderer.getPageCount();
    }

    public int getmNumPages() {
        return mNumPages;
    }

    /**
     * Renders at twice the page's point size on white, so the text is sharp enough for OCR.
     */
    public Bitmap showPage(int index) {
        PdfRenderer.Page page = mPdfRenderer.openPage(index);
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        if (index == mNumPages - 1) {
            mPdfRenderer.close();
        }
        return bitmap;
    }
}
