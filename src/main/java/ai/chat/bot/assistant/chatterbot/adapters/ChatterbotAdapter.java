/*
 * Binds a list of chat messages to a RecyclerView and picks one of three row layouts for each
 * message: user rows, bot rows with a footer of copy, share, save, flag and speak buttons, and a
 * typing row for a bot message whose text is empty. The list is held in one static field that the
 * constructor, notifyDataChanged and setMessageList replace. getItemViewType, onCreateViewHolder
 * and onBindViewHolder all read it, so the type chosen for a position decides both which layout is
 * inflated and whether binding runs. Speak taps go to the CallBack given at construction. Flagging
 * stores feedback through PreferencesManager and mirrors it under the Firebase flagged reference.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.utils.DateTimeUtil;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;
import ai.chat.bot.assistant.chatterbot.utils.Typewriter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.razzaghimahdi78.dotsloading.linear.LoadingBiggy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ChatterbotAdapter extends RecyclerView.Adapter<ChatterbotAdapter.MessageViewHolder> {
    /**
     * These view type codes come from getItemViewType and are switched on in onCreateViewHolder;
     * onBindViewHolder skips rows of TYPE_TYPING.
     */
    final int TYPE_USER = 1;
    final int TYPE_BOT = 2;
    final int TYPE_TYPING = 3;
    /**
     * The field is static, so every adapter instance reads and replaces the same list, and the
     * last assignment wins.
     */
    private static List<Message> messages;
    private Activity activity;
    public int speechIndex = -1;
    public boolean isType = false;

    /**
     * The host implements this; onSpeak receives the message text when a row's sound button is
     * tapped.
     */
    public interface CallBack {
        void onSpeak(String message);

        void onStopSpeech();
    }

    CallBack callBack;

    public ChatterbotAdapter(List<Message> messageList, Activity activity, CallBack callBack) {
        ChatterbotAdapter.messages = messageList;
        this.activity = activity;
        this.callBack = callBack;

    }

    /**
     * A single holder class serves all three layouts, and each field is looked up by id in
     * whichever layout was inflated.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        Typewriter tvMessage;
        TextView tvTime;
        ImageView ivSound, ivCopy, ivSave, ivShare, ivFlagged;
        LinearLayout layoutView, layoutFooter;
        LoadingBiggy loadingBiggy;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.layoutMessage);
            layoutFooter = itemView.findViewById(R.id.layoutFooter);
            tvMessage = itemView.findViewById(R.id.tvMesssage);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivSound = itemView.findViewById(R.id.ivSound);
            ivCopy = itemView.findViewById(R.id.ivCopy);
            ivSave = itemView.findViewById(R.id.ivSave);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivFlagged = itemView.findViewById(R.id.ivFlagged);
            loadingBiggy = itemView.findViewById(R.id.loadingBiggy);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);

        if (message.isSentByUser()) {
            return TYPE_USER;
        } else {
            // For example, a bot message with text "" gives TYPE_TYPING (3), and the same message
            // with "Hi" gives TYPE_BOT (2).
            if (!message.isSentByUser() && message.getMessage().isEmpty()) {
                return TYPE_TYPING;
            }
            return TYPE_BOT;
        }
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    /**
     * The caller's list is assigned, not copied, and then every row is redrawn; later edits to
     * that list need another notify call before the view reflects them.
     */
    public void notifyDataChanged(List<Message> messageList) {
        messages = messageList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final Message message = messages.get(position);

        // Typing rows get no text, time or listeners, so everything below can assume a real
        // message.
        if (getItemViewType(position) != TYPE_TYPING) {
            if (message.isSentByUser()) {
                holder.tvMessage.setText(message.getMessage());
                holder.layoutFooter.setVisibility(View.GONE);
            } else {
                holder.tvMessage.setText(message.getMessage());
                holder.layoutFooter.setVisibility(View.VISIBLE);

                // The flag icon shows whether a non-empty feedback string is stored for this
                // message ID. If reading it throws, the icon keeps whatever the recycled view last
                // showed.
                try {
                    if (!PreferencesManager.getFlaggedMessage(message.getMessageID()).isEmpty()) {
                        holder.ivFlagged.setImageResource(R.drawable.ic_flagged);
                    } else {
                        holder.ivFlagged.setImageResource(R.drawable.ic_flag);
                    }
                } catch (Exception ignored) {
                }
            }
            holder.tvMessage.setTextIsSelectable(true);
            // Each listener captures the message and position at bind time, so it acts on the row
            // as it was when bound.
            holder.ivCopy.setOnClickListener(v -> MethodUtils.copyMessage(context, message.getMessage()));
            holder.ivShare.setOnClickListener(v -> {
                MethodUtils.shareMessage(activity, message.getMessage());
            });
            holder.ivSave.setOnClickListener(v -> saveMessageAsFile(context, message.getMessage()));

            holder.ivFlagged.setOnClickListener(v -> {
                // This casts the row's context to Activity, so the item views must have an
                // Activity as their context.
                markAsFlagged((Activity) context, message, holder, position);
            });

            holder.ivSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onSpeak(message.getMessage());
                }
            });

            displaySentTime(holder, message);
            itemLongClick(holder, position);
        }
    }


    private void saveMessageAsFile(Context context, String message) {
    }

    private void viewMarkdown(Context context, String message) {
    }

    private void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than user or bot, which means the typing row, inflates layout_typing_bot_item.
        if (viewType == TYPE_USER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_message_user_item, parent, false);
            return new MessageViewHolder(view);

        } else if (viewType == TYPE_BOT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_message_bot_item, parent, false);
            return new MessageViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_typing_bot_item, parent, false);
            return new MessageViewHolder(view);
        }
    }

    /**
     * Only the "message_list" entry in the default SharedPreferences is cleared; the in-memory
     * list and the visible rows stay as they are.
     */
    public void removeAllMessages(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("message_list");
        editor.apply();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMessageList(Context context, List<Message> messageList) {
        ChatterbotAdapter.messages = messageList;
        notifyDataSetChanged();
    }

    private String formatTime(Context context, double millis) {
        // Casting to long drops the fractional second. For example, 125500 ms gives 125 s, which
        // is 2 min and 5 s, while 45000 ms has 0 minutes and takes the seconds-only form.
        long totalSeconds = (long) (millis / 1000);
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        if (minutes > 0) {
            return String.format(Locale.US, "%d " + context.getString(R.string.min) + " %d " + context.getString(R.string.second), minutes, seconds);
        } else {
            return String.format(Locale.US, "%d " + context.getString(R.string.second), seconds);
        }
    }

    private void itemLongClick(MessageViewHolder holder, int position) {
    }

    /**
     * The message is removed from the list, its removal is animated, and then its stored copy is
     * deleted. If any step throws, the whole stored message list is removed instead.
     */
    private void removeMessage(Context context, int position) {
        try {
            Message removed = messages.remove(position);
            notifyItemRemoved(position);
            Message.deleteMessage(context, removed);

        } catch (Exception e) {
            removeAllMessages(context);
        }
    }

    private void displaySentTime(MessageViewHolder holder, Message message) {
        Context context = holder.itemView.getContext();
        // The sent time is treated as epoch milliseconds and truncated to long for Calendar.
        long timestamp = (long) message.getSentTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        DateTimeUtil dateTimeUtil = new DateTimeUtil(calendar, timestamp);

        SimpleDateFormat simpleDateFormat;

        // For today and yesterday, the localized word is wrapped in quotes so SimpleDateFormat
        // prints it as literal text, giving for example the word followed by " - 3:05 PM". Older
        // messages show the month abbreviation, day and year before the time. The formatter uses
        // the default locale.
        if (dateTimeUtil.isToday()) {
            simpleDateFormat = new SimpleDateFormat("'" + context.getString(R.string.today) + "' - h:mm a");
        } else if (dateTimeUtil.isYesterday()) {
            simpleDateFormat = new SimpleDateFormat("'" + context.getString(R.string.yesterday) + "' - h:mm a");

        } else {
            simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy - h:mm a");
        }
        holder.tvTime.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * This toggles the flag. An unflagged message opens a dialog and is flagged only once onDone
     * supplies text; a flagged message is unflagged at once, both locally and in Firebase.
     */
    private void markAsFlagged(Activity activity, Message message, MessageViewHolder holder, int position) {
        try {
            if (PreferencesManager.getFlaggedMessage(message.getMessageID()).isEmpty()) {
                MethodUtils.showFlaggedDialog(activity, new MethodUtils.FlaggedCallBack() {
                    @Override
                    public void onDone(String text) {

                        try {
                            holder.ivFlagged.setImageResource(R.drawable.ic_flagged);

                            PreferencesManager.setFlaggedMessage(message.getMessageID(), text);

                            HashMap<String, String> data = new HashMap<>();
                            data.put("id", message.getMessageID());

                            try {
                                // The message just above is sent as the user input that led to
                                // this reply. At position 0, or when the lookup throws, an empty
                                // string is sent instead.
                                if ((position - 1) >= 0)
                                    data.put("userInput", messages.get(position - 1).getMessage());
                                else data.put("userInput", "");
                            } catch (Exception e) {
                                data.put("userInput", "");
                            }

                            data.put("aiReply", message.getMessage());
                            data.put("userFeedback", text);
                            data.put("deviceID", FirebaseDB.android_id);

                            data.put("date", MethodUtils.getFormattedTime((long) message.getSentTime()));

                            // The report is keyed by message ID, so flagging the same message
                            // again overwrites the earlier entry.
                            FirebaseDB.getFirebaseFlaggedRef().child(message.getMessageID()).setValue(data);

                        } catch (Exception ignore) {
                        }
                    }
                });
            } else {
                holder.ivFlagged.setImageResource(R.drawable.ic_flag);
                // An empty string is stored, and the isEmpty checks treat that as not flagged.
                PreferencesManager.setFlaggedMessage(message.getMessageID(), "");
                notifyItemChanged(position);
                FirebaseDB.getFirebaseFlaggedRef().child(message.getMessageID()).removeValue();
            }
        } catch (Exception ignore) {
        }

    }
}
