/*
 * Renders every page of a PDF, given by a content Uri, into Bitmaps off the UI thread and hands
 * the list to a CallBacks listener on the UI thread. executePDFTask drives this: an AsyncTask
 * renders through PDFDocument. If the failure message names a password requirement, onPostExecute
 * shows a password dialog, decrypts the source into a timestamped copy in the cache, and renders
 * that copy on a new thread. tempList, exception and passAttemp are instance state shared by these
 * steps. Reusing an instance therefore appends pages to the same list, and after one password
 * attempt it skips the dialog.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import np.NPFog;

public class ExtractBitmaps {
    Activity mContext;
    Uri fileUri;
    CallBacks callBacks;
    /**
     * Raw list of rendered Bitmaps, filled from background threads and passed to onBitmaps by
     * reference. It is never cleared.
     */
    ArrayList tempList;
    /**
     * Set before the dialog opens, so the password prompt appears at most once per instance.
     */
    boolean passAttemp = false;
    /**
     * Holds passwordRequired when the first render failed for that reason and otherwise stays
     * empty. onPostExecute compares it to choose between showing the dialog and delivering
     * results.
     */
    String exception = "";
    /**
     * Matched as a substring of the exception message, so detection depends on that exact wording.
     */
    final String passwordRequired = "password required";

    public ExtractBitmaps(Uri fileUri, Activity context, CallBacks callBacks) {
        this.mContext = context;
        this.fileUri = fileUri;
        this.callBacks = callBacks;
        tempList = new ArrayList<Bitmap>();
    }

    /**
     * The name embeds the current local time to the second, so two calls within the same second
     * return the same path. Only the folder is created here; the file itself is written later by
     * decryptPdf.
     */
    private File getTempFile() {
        File cacheDir = mContext.getCacheDir();
        File tempFolder = new File(cacheDir + "/TempPDF");
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }

        Date date = new Date();
        String timeFormat = "yyyyMMdd_HHmmss";
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        String timestamp = format.format(date);
        File file = new File(tempFolder + "/AiTasker_" + timestamp + ".pdf");
        return file;
    }

    /**
     * Toasts need a Looper thread, so the message is posted to the UI thread, which lets
     * background render code report errors. Exceptions from Toast are ignored.
     */
    private void showMsg(String msg) {
        mContext.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so one of its two buttons must be
     * pressed. This method only sets the dialog up; callBack fires later from a click, with the
     * typed password or an empty string.
     */
    private void showPasswordDialog(CallBack callBack) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(NPFog.d(2073648403));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        EditText et_enter_pass = dialog.findViewById(NPFog.d(2073844846));
        ImageView iv_pass_show = dialog.findViewById(NPFog.d(2073844954));
        ImageView iv_pass_hide = dialog.findViewById(NPFog.d(2073844953));
        // The field starts masked. The two eye icons swap visibility and toggle plain versus
        // masked display, then move the cursor to the end so it does not jump to the start.
        et_enter_pass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        iv_pass_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pass_show.setVisibility(View.GONE);
                iv_pass_hide.setVisibility(View.VISIBLE);
                et_enter_pass.setTransformationMethod(new HideReturnsTransformationMethod());
                et_enter_pass.setSelection(et_enter_pass.getText().length());

            }
        });
        iv_pass_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pass_show.setVisibility(View.VISIBLE);
                iv_pass_hide.setVisibility(View.GONE);
                et_enter_pass.setTransformationMethod(new PasswordTransformationMethod());
                et_enter_pass.setSelection(et_enter_pass.getText().length());

            }
        });


        TextView tv_okay = dialog.findViewById(NPFog.d(2073845289));
        tv_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses trimmed text, but the untrimmed text is passed on, so
                // spaces around a password are kept.
                String pass = et_enter_pass.getText().toString().trim();
                if (pass.isEmpty()) {
                    Toast.makeText(mContext, mContext.getString(NPFog.d(2072468550)), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    callBack.onPass(et_enter_pass.getText().toString());
                }

            }
        });
        TextView tv_cancel = dialog.findViewById(NPFog.d(2073845288));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still calls onPass, so the decrypt-and-render thread still runs with an
                // empty password and onBitmaps is still delivered with whatever tempList holds.
                dialog.dismiss();
                callBack.onPass("");
            }
        });
        dialog.show();
    }

    /**
     * Opens the source through the content resolver with the given password and writes it to
     * destinationPdfPath through a PdfStamper that adds no changes. Any failure, such as a wrong
     * password, is swallowed here. The caller only notices when rendering the destination file
     * then fails.
     */
    public void decryptPdf(Uri sourcePdfUri, String destinationPdfPath, String password) {
        try {
            InputStream inputStream = mContext.getContentResolver().openInputStream(sourcePdfUri);
            PdfReader reader = new PdfReader(inputStream, password.getBytes());
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(destinationPdfPath));
            stamper.close();
            reader.close();
        } catch (Exception e) {
        }
    }

    /**
     * AsyncTask.execute must be called on the UI thread, and onPostExecute then runs there.
     * Results come back only through callBacks.
     */
    public void executePDFTask() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // A null Uri skips rendering entirely, and onPostExecute then delivers the
                    // list unchanged.
                    if (fileUri != null) {
                        try {
                            PDFDocument pdfDocument = new PDFDocument(mContext, fileUri);
                            pdfDocument.openRenderer();
                            int totalPageCount = pdfDocument.getmNumPages();
                            // Pages are added in index order, and a page whose render returns null
                            // is skipped. After such a gap, list positions no longer match page
                            // numbers.
                            for (int i = 0; i < totalPageCount; i++) {
                                Bitmap bitmap = pdfDocument.showPage(i);
                                if (bitmap != null) {
                                    tempList.add(bitmap);
                                }
                            }
                        } catch (Exception e) {
                            // A protected file is recognized only by this message text. The
                            // message is still toasted in every inner failure, including the
                            // password case.
                            if (e.getMessage().contains(passwordRequired)) {
                                exception = passwordRequired;
                            }
                            showMsg(e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Reports anything thrown inside the inner handler itself, also via the UI
                    // thread.
                    mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Encrypted PDF: ask for the password once, decrypt into a temp copy and render that
                if (exception.equals(passwordRequired) && !passAttemp) {
                    passAttemp = true;
                    // The temp path is chosen here and captured by the decrypt thread, which uses
                    // it both as the decrypted output and as the Uri to render.
                    File file = getTempFile();
                    // This already runs on the UI thread, so runOnUiThread executes the dialog
                    // setup immediately.
                    mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            showPasswordDialog(new CallBack() {
                                @Override
                                public void onPass(String pass) {
                                    // Decryption and rendering run off the UI thread, as the
                                    // first render does; the result is delivered back on it.
                                    new Thread(() -> {
                                        try {
                                            decryptPdf(fileUri, file.getAbsolutePath(), pass);
                                            PDFDocument pdfDocument = new PDFDocument(mContext, Uri.fromFile(file));
                                            pdfDocument.openRenderer();
                                            int totalPageCount = pdfDocument.getmNumPages();
                                            for (int i = 0; i < totalPageCount; i++) {
                                                Bitmap bitmap = pdfDocument.showPage(i);
                                                if (bitmap != null) {
                                                    // Pages from the decrypted copy are appended to the
                                                    // same list, after any pages the first attempt
                                                    // added.
                                                    tempList.add(bitmap);
                                                }
                                            }
                                        } catch (Exception e) {
                                            showMsg(e.getMessage());
                                        }
                                        // Runs whether or not decryption and rendering succeeded,
                                        // so on this path the listener hears back once either way.
                                        mContext.runOnUiThread(() -> {
                                            if (callBacks != null) {
                                                callBacks.onBitmaps(tempList);
                                            }
                                        });
                                    }).start();
                                }
                            });
                        }
                    });
                } else {

                    // Reached on success, on failures other than the password case, and on any
                    // later run after the one password attempt.
                    if (callBacks != null) {
                        callBacks.onBitmaps(tempList);
                    }
                }
            }
        };

        task.execute();
    }

    /**
     * The list handed to onBitmaps is this instance's own tempList, not a copy.
     */
    public interface CallBacks {
        public void onBitmaps(ArrayList<Bitmap> bitmaps);
    }

    /**
     * Package-private link between the password dialog and the decrypt-and-render step.
     */
    interface CallBack {
        public void onPass(String pass);
    }
}
