package com.google.firebase.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a message held in a Bundle as FCM delivers
 * it. Keys starting with "google." or "gcm." are FCM's own; the notification part is read from
 * "gcm.n.title"/"gcm.n.body"/"gcm.n.image" (or the older "gcm.notification." prefix), the rest is
 * the data payload.
 */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // The keys from, message_type and collapse_key stay in the data here, unlike the SDK,
            // which leaves them out too.
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        String title = notificationValue("title");
        String body = notificationValue("body");
        String image = notificationValue("image");
        if (title == null && body == null && image == null) {
            return null;
        }
        return new Notification(title, body, image == null ? null : Uri.parse(image));
    }

    private String notificationValue(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    public Intent toIntent() {
        return new Intent().putExtras(bundle);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Takes an empty or null recipient, unlike the SDK, which throws IllegalArgumentException.
         */
        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
