/*
 * Models one prompt, question and answer exchange with a text id and a timestamp, and manages two
 * stored lists of them, chat and writer, as Gson JSON in the default shared preferences. Each list
 * helper reads the whole list, changes it in memory and writes the full JSON back with apply.
 * Deleting a single entry also removes the messages filed under its id through
 * Message.deleteConversation. Instances pass between components as Parcelables.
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Conversation implements Parcelable {


    /**
     * Rebuilds instances through the protected Parcel constructor, so its read order is bound to
     * writeToParcel.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
    /**
     * Defaults to the creation time in milliseconds as text; the delete helpers pass it to
     * Message.deleteConversation as the conversation id of this exchange's messages.
     */
    String id = String.valueOf(new Date().getTime());
    String question = "";
    String prompt = "";
    String answer = "";
    /**
     * Left out of equals and hashCode, so two entries that differ only here count as equal.
     */
    String messageID = "";
    double time = Calendar.getInstance().getTimeInMillis();


    public Conversation() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, messageID, question, prompt, answer,
     * time; changing one side alone shifts every later field.
     */
    protected Conversation(Parcel in) {
        id = in.readString();
        messageID = in.readString();
        question = in.readString();
        prompt = in.readString();
        answer = in.readString();
        time = in.readDouble();
    }

    /**
     * Leaves id at the construction time and messageID empty.
     */
    public Conversation(String prompt, String question, String answer, double time) {
        this.prompt = prompt;
        this.question = question;
        this.answer = answer;
        this.time = time;
    }

    /**
     * List.remove drops the first stored entry that is equal under equals, so id, all three texts
     * and time must match; if none does, the list is written back unchanged. The entry's messages
     * are still removed by its id.
     */
    public static void deleteChatConversation(Context context, Conversation conversation) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Conversation> conversations = getConversations();
        conversations.remove(conversation);
        String json = gson.toJson(conversations);
        editor.putString("conversation_list", json);
        editor.apply();
        Message.deleteConversation(context, conversation.getId());
    }

    /**
     * Stores an empty JSON array as the chat list; no messages are removed.
     */
    public static void deleteChatHistory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<Conversation> conversations = new ArrayList<>();
        Gson gson = new Gson();
        String json = gson.toJson(conversations);
        editor.putString("conversation_list", json);
        editor.apply();
    }

    /**
     * Same steps as deleteChatConversation, applied to the writer list under writer_list.
     */
    public static void deleteWriterConversation(Context context, Conversation conversation) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Conversation> conversations = getWriters();
        conversations.remove(conversation);
        String json = gson.toJson(conversations);
        editor.putString("writer_list", json);
        editor.apply();
        Message.deleteConversation(context, conversation.getId());
    }

    public static void deleteWriterHistory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<Conversation> conversations = new ArrayList<>();
        Gson gson = new Gson();
        String json = gson.toJson(conversations);
        editor.putString("writer_list", json);
        editor.apply();
    }

    /**
     * Gson returns null for null or empty input, which becomes an empty list here; malformed JSON
     * is not caught and the parse exception reaches the caller.
     */
    public static List<Conversation> getConversations() {
        Gson gson = new Gson();
        String json = PreferencesManager.getChatConversation();
        Type listType = new TypeToken<ArrayList<Conversation>>() {
        }.getType();
        List<Conversation> conversations = gson.fromJson(json, listType);
        if (conversations == null) conversations = new ArrayList<>();
        return conversations;
    }

    /**
     * Same parsing as getConversations but reads the writer list.
     */
    public static List<Conversation> getWriters() {

        Gson gson = new Gson();
        String json = PreferencesManager.getAiWriter();
        Type listType = new TypeToken<ArrayList<Conversation>>() {
        }.getType();
        List<Conversation> conversations = gson.fromJson(json, listType);
        if (conversations == null) conversations = new ArrayList<>();
        return conversations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        // Compare individual properties of the object
        return id.equals(that.id) &&
                question.equals(that.question) &&
                prompt.equals(that.prompt) &&
                answer.equals(that.answer) &&
                Double.compare(that.time, time) == 0;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getQuestion() {
        return question;
    }

    public double getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = id.hashCode();
        result = 31 * result + question.hashCode();
        result = 31 * result + prompt.hashCode();
        result = 31 * result + answer.hashCode();
        // Folds the 64-bit pattern of time into an int by xoring its high and low halves, which
        // keeps this consistent with the Double.compare test in equals.
        temp = Double.doubleToLongBits(time);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * True only when question, prompt and answer are all empty; id and time are not checked.
     */
    public boolean isEmpty() {

        return question.isEmpty() && prompt.isEmpty() && answer.isEmpty();
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTime(double time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(messageID);
        dest.writeString(question);
        dest.writeString(prompt);
        dest.writeString(answer);
        dest.writeDouble(time);
    }
}
