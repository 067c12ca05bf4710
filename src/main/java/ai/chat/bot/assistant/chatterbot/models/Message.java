/*
 * Models one chat message, with its text, sender side, model name, times and the id of the
 * conversation it belongs to, and manages the stored list of all messages as Gson JSON under
 * message_list in the default shared preferences. Adding and deleting read the whole list, change
 * it in memory and write the full JSON back with apply. Query helpers scan the full parsed list
 * each time and filter by conversation id. Equality depends on the conversation id alone, and
 * deleteConversation's use of List.remove is built on that.
 */
package ai.chat.bot.assistant.chatterbot.models;

import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Message implements Parcelable {
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
    /**
     * Both ids start as empty strings; each constructor overwrites them.
     */
    private String messageID = "";
    private String conversationId = "";
    private String message;
    private boolean isSentByUser;
    /**
     * The public constructor sets neither sentModel nor requestTime, so they stay null and 0.0
     * until their setters run.
     */
    private String sentModel;
    private double sentTime;
    private double requestTime;

    /**
     * The read order must match writeToParcel.
     */
    protected Message(Parcel in) {
        messageID = in.readString();
        conversationId = in.readString();
        message = in.readString();
        // The boolean is carried as an int; writeToParcel writes 1 or 0, and any nonzero value
        // reads back as true.
        isSentByUser = in.readInt() != 0;
        sentModel = in.readString();
        sentTime = in.readDouble();
        requestTime = in.readDouble();
    }

    /**
     * Takes the conversation id before the message id; the given time becomes sentTime.
     */
    public Message(String conversationId, String messageID, String message, boolean isSentByUser, double time) {
        this.messageID = messageID;
        this.conversationId = conversationId;
        this.message = message;
        this.isSentByUser = isSentByUser;
        this.sentTime = time;
    }

    /**
     * Appends to the end of the full stored list, so stored order is the order of adding.
     */
    public static void addMessage(Context context, Message message) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Message> messages = getAllMessages();
        messages.add(message);
        String json = gson.toJson(messages);
        editor.putString("message_list", json);
        editor.apply();
    }

    /**
     * Each List.remove drops the first message equal under equals, that is, any message with the
     * same conversation id. Example: with 5 stored messages, 2 of them in conversation X,
     * getMessages returns 2, the loop removes twice and 3 messages are written back.
     */
    public static void deleteConversation(Context context, String conversationId) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Message> conversations = getAllMessages();

        List<Message> conversationMessages = getMessages(conversationId);
        for (int i = 0; i < conversationMessages.size(); i++) {
            conversations.remove(conversationMessages.get(i));
        }
        String json = gson.toJson(conversations);
        editor.putString("message_list", json);
        editor.apply();
    }

    /**
     * Stores an empty JSON array as the message list.
     */
    public static void deleteHistory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<Message> messages = new ArrayList<>();
        Gson gson = new Gson();
        String json = gson.toJson(messages);
        editor.putString("message_list", json);
        editor.apply();
    }

    /**
     * A stored message qualifies for removal only when both its conversation id and its exact text
     * equal the argument's.
     */
    public static void deleteMessage(Context context, Message message) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Message> conversations = getAllMessages();
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).conversationId.equals(message.conversationId) && conversations.get(i).message.equals(message.message)) {
                conversations.remove(i);
            }
        }
        String json = gson.toJson(conversations);
        editor.putString("message_list", json);
        editor.apply();
    }

    /**
     * A null result from Gson, or any exception while parsing, yields a new empty list.
     */
    public static List<Message> getAllMessages() {
        Gson gson = new Gson();
        String json = PreferencesManager.getChatContext();
        Type listType = new TypeToken<ArrayList<Message>>() {
        }.getType();
        List<Message> conversations;
        try {
            conversations = gson.fromJson(json, listType);
            if (conversations == null) {
                conversations = new ArrayList<>();
            }
        } catch (Exception e) {
            conversations = new ArrayList<>();
        }


        return conversations;
    }

    /**
     * Returns only the texts of the conversation's messages, from user and bot alike, in stored
     * order.
     */
    public static List<String> getContext(String conversationId) {
        List<String> context = new ArrayList<>();

        List<Message> conversations = getMessages(conversationId);
        for (int i = 0; i < conversations.size(); i++) {
            context.add(conversations.get(i).getMessage());
        }

        return context;
    }

    /**
     * Scans every stored message and keeps those with this conversation id; an exception during
     * the scan is swallowed and the matches found so far are returned.
     */
    public static List<Message> getMessages(String conversationId) {
        List<Message> conversations = new ArrayList<>();
        try {
            List<Message> allConversations = getAllMessages();
            for (int i = 0; i < allConversations.size(); i++) {
                if (allConversations.get(i).getConversationId().equals(conversationId)) {
                    conversations.add(allConversations.get(i));
                }
            }
        } catch (Exception ignored) {

        }
        return conversations;
    }

    /**
     * Returns the second-to-last message of the conversation. Example: with stored texts a, b, c
     * it returns b; with one message or none it returns null.
     */
    public static String getPreviousMessage(String conversationId) {
        List<Message> messageList = getMessages(conversationId);
        if (messageList.size() > 1) {
            return messageList.get(messageList.size() - 2).getMessage();
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only conversationId is compared, so every message in one conversation equals every other;
     * hashCode uses the same field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Message message = (Message) o;

        return conversationId != null ? conversationId.equals(message.conversationId) : message.conversationId == null;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public double getRequestTime() {
        return requestTime;
    }

    public String getSentModel() {
        return sentModel;
    }

    public double getSentTime() {
        return sentTime;
    }

    @Override
    public int hashCode() {
        return conversationId != null ? conversationId.hashCode() : 0;
    }

    /**
     * Always the inverse of isSentByUser; there is no separate bot flag.
     */
    public boolean isSentByBot() {
        return !isSentByUser;
    }

    public boolean isSentByUser() {
        return isSentByUser;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setRequestTime(double time) {
        this.requestTime = time;
    }

    public void setSentModel(String sentModel) {
        this.sentModel = sentModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageID);
        dest.writeString(conversationId);
        dest.writeString(message);
        dest.writeInt(isSentByUser ? 1 : 0);
        dest.writeString(sentModel);
        dest.writeDouble(sentTime);
        dest.writeDouble(requestTime);
    }
}
