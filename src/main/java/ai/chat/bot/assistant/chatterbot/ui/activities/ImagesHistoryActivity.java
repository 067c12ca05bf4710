/*
 * Shows the saved image generations newest first and lets the user clear them all. onCreate sets
 * up the buttons and an empty adapter, then calls updateHistory. updateHistory loads the records
 * through Image.getAllImages on a worker thread, sorts them by time in descending order, and posts
 * the list to the adapter on the UI thread. The delete button asks for confirmation, clears the
 * store through Image.deleteHistory and reloads, so the empty label and delete icon always follow
 * the list size.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ImagesHistoryAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImagesHistoryBinding;
import ai.chat.bot.assistant.chatterbot.models.Image;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import np.NPFog;

public class ImagesHistoryActivity extends BaseActivity {
    ActivityImagesHistoryBinding binding;
    ImagesHistoryAdapter historyAdapter;

    /**
     * Only the positive button deletes anything. The negative button has no listener and just
     * closes the dialog.
     */
    private void deleteAllHistory() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(NPFog.d(2072468968)))
                .setMessage(getString(NPFog.d(2072468985)))
                .setPositiveButton(getString(NPFog.d(2072469290)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The spinner is hidden later, in updateHistory's UI task, once the
                            // reload has finished.
                            binding.progressBar.setVisibility(View.VISIBLE);
                            Image.deleteHistory(ImagesHistoryActivity.this);
                            // The reload runs on its own thread, so the toast below can appear
                            // before the list refreshes.
                            updateHistory();
                            Toast.makeText(ImagesHistoryActivity.this, getString(NPFog.d(2072468965)), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                })
                .setNegativeButton(getString(NPFog.d(2072468692)), null)
                .show();
    }



    private void loadBanner() {
    }

    private void updateHistory() {
        // Loading and sorting run off the UI thread. Only the adapter and view changes are posted
        // back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Image> images = Image.getAllImages();
                Collections.sort(images, new Comparator<Image>() {
                    @Override
                    public int compare(Image lhs, Image rhs) {
                        // The arguments are swapped to give a descending sort. For example, with
                        // lhs at time 100 and rhs at time 200, Double.compare(200, 100) is
                        // positive, so the older record sorts after the newer one.
                        return Double.compare(rhs.getTime(), lhs.getTime());
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            historyAdapter.notifyDataChanged(images);
                            binding.progressBar.setVisibility(View.GONE);
                            // An empty list shows the no-items label and hides the delete icon, so
                            // clearing is offered only when there is something to clear.
                            if (images.isEmpty()) {
                                binding.tvNoItem.setVisibility(View.VISIBLE);
                                binding.ivDelete.setVisibility(View.GONE);
                            } else {
                                binding.ivDelete.setVisibility(View.VISIBLE);
                                binding.tvNoItem.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images_history);
        binding.ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAllHistory();
            }
        });
        historyAdapter = new ImagesHistoryAdapter(this, new ArrayList<Image>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(historyAdapter);
        loadBanner();
        updateHistory();
    }
}
