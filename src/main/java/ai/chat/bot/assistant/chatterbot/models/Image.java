/*
 * Models one image request, with its query text, a list of Data results, a time and a
 * millisecond-based id, and manages the stored list of them as Gson JSON under images_list in the
 * default shared preferences. Adding or deleting reads the whole list, changes it in memory and
 * writes the full JSON back with apply. As a Parcelable it carries the results list as one JSON
 * string.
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

public class Image implements Parcelable {
    /**
     * Set from the current millisecond time by the public constructor; equals, hashCode and
     * deleteMessage all key on it.
     */
    String conversationId;
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    List<Data> dataList;
    private String query;
    private double time;

    /**
     * The read order must match writeToParcel: id, query, the results as JSON, time.
     */
    protected Image(Parcel in) {
        conversationId = in.readString();
        query = in.readString();
        // A null results list is written as the JSON literal null and read back as null, so that
        // case survives the round trip.
        dataList = new Gson().fromJson(in.readString(), new TypeToken<ArrayList<Data>>() {
        }.getType());
        time = in.readDouble();
    }

    public Image(String query, List<Data> dataList, double time) {
        this.query = query;
        this.dataList = dataList;
        this.time = time;
        conversationId = String.valueOf(System.currentTimeMillis());

    }

    /**
     * Appends to the end of the full stored list, so the newest image is last, then rewrites the
     * whole list.
     */
    public static void addImage(Context context, Image image) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Image> messages = getAllImages();
        messages.add(image);
        String json = gson.toJson(messages);
        editor.putString("images_list", json);
        editor.apply();
    }

    /**
     * Stores an empty JSON array as the image list.
     */
    public static void deleteHistory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<Image> messages = new ArrayList<>();
        Gson gson = new Gson();
        String json = gson.toJson(messages);
        editor.putString("images_list", json);
        editor.apply();
    }

    /**
     * An entry qualifies for removal only when both its id and its query equal the argument's.
     */
    public static void deleteMessage(Context context, Image image) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        List<Image> conversations = getAllImages();
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).conversationId.equals(image.conversationId) && conversations.get(i).query.equals(image.query)) {
                conversations.remove(i);
            }
        }
        String json = gson.toJson(conversations);
        editor.putString("images_list", json);
        editor.apply();
    }

    /**
     * A null result from Gson, or any exception while parsing, yields a new empty list instead of
     * an error.
     */
    public static List<Image> getAllImages() {
        Gson gson = new Gson();
        String json = PreferencesManager.getImageContext();
        Type listType = new TypeToken<ArrayList<Image>>() {
        }.getType();
        List<Image> conversations;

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identity rests on conversationId alone; query, results and time are ignored, and two images
     * with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Image image = (Image) o;

        return conversationId != null ? conversationId.equals(image.conversationId) : image.conversationId == null;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public String getQuery() {
        return query;
    }

    public double getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        return conversationId != null ? conversationId.hashCode() : 0;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTime(double time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeString(query);
        dest.writeString(new Gson().toJson(dataList));
        dest.writeDouble(time);
    }
}
