/*
 * Lists past image requests, each row titled with its query and holding a nested three-column grid
 * run by a fresh ImagesAdapter over that request's images. When that ImagesAdapter cannot save the
 * shown bitmap, the download goes through DownloadUtils with a time-stamped file name. The delete
 * icon asks for confirmation, then removes the entry from storage through Image.deleteMessage and
 * from the shown list.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.utils.DownloadUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ImagesHistoryAdapter extends RecyclerView.Adapter<ImagesHistoryAdapter.ViewHolder> {
    private Context context;
    private List<Image> imageList;

    public ImagesHistoryAdapter(Context context, List<Image> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    /**
     * The removal runs only after the user confirms; the No button has a null listener, so the
     * dialog just closes. List.remove(Object) finds the entry by equals, and the whole list is
     * then redrawn because no index is kept.
     */
    private void deleteItem(Image item) {
        new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(context.getString(R.string.delete_this_item))
                .setMessage(context.getString(R.string.do_you_want_to_delete_this_item))
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Delete from db
                            Image.deleteMessage(context,item);
                            // Delete from UI List
                            imageList.remove(item);
                            // Update UI
                            notifyDataSetChanged();
                            // Dismiss dialog
                            dialog.dismiss();
                        }catch (Exception ignored){}
                    }

                })
                .setNegativeButton(context.getString(R.string.no), null)
                .show();
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Swaps in a new backing list and redraws every row.
     */
    public void notifyDataChanged(List<Image> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            holder.tvTitle.setText(imageList.get(position).getQuery());
            // The nested adapter is only constructed and never gets notifyDataChanged. Flag
            // records sent from history therefore carry an empty prompt and the time this row was
            // bound.
            ImagesAdapter imagesAdapter = new ImagesAdapter(context, imageList.get(position).getDataList(), new ImagesAdapter.CallBack() {
                @Override
                public void onDownload(String url) {
                    try {
                        // Uses the same name pattern as saveBitmapToStorage, so both download
                        // paths produce ChatterBot_<millis>.png.
                        String fileName = "ChatterBot_" + System.currentTimeMillis() + ".png";
                        DownloadUtils.downloadImage(context, url, fileName);
                    }catch (Exception ignored){}
                }
            });
            // Each bind sets a new layout manager and adapter, replacing whatever a recycled row
            // held.
            holder.itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemRecyclerView.setAdapter(imagesAdapter);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so the item removed matches the current
                    // list. Before the layout pass that follows a change there is none yet.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    deleteItem(imageList.get(holder.getAdapterPosition()));
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_history_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Views come from item_image_history_layout: the title, the delete icon and the inner grid.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivDelete;
        RecyclerView itemRecyclerView;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            ivDelete = v.findViewById(R.id.ivDelete);
            itemRecyclerView = v.findViewById(R.id.itemRecyclerView);
        }
    }

}
