/*
 * Receives Firebase Cloud Messaging pushes and turns them into a system notification that opens
 * SplashActivity. handleIntent rebuilds a RemoteMessage from the intent extras and hands it to
 * onMessageReceived. That method calls showNotification only when the message carries a
 * notification payload. showNotification builds the tap intent and a shared NotificationCompat
 * builder, then either waits for Glide to load the notification image or posts at once. Each path
 * that posts goes through showNotificationWithBuilder, which sets title, body and icon, creates
 * the channel where needed and posts under id 0.
 */
package ai.chat.bot.assistant.chatterbot.service;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        // Only logs that a new token arrived. The token itself is neither stored nor sent anywhere
        // in this code.
        Log.d("TAG", "Refreshed token");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message without a notification payload produces nothing here.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    /**
     * A notification that cannot be posted is only logged.
     */
    private void showNotificationWithBuilder(NotificationCompat.Builder builder, String channelId, String title, String body) {
        try {
            builder = builder.setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.ic_launcher);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26 (O). Re-creating a channel id that
            // already exists does not add a second channel, so this runs before every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "web_app", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // With the fixed id 0, each new notification replaces any earlier one still shown.
            notificationManager.notify(0, builder.build());
        } catch (Exception e) {
            Log.e("TAG", "Notification not posted", e);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

        try {
            if (intent.getExtras() != null) {
                // Every extra key is copied into the data map, with its value read through
                // getString.
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MyFirebaseMessagingService");


                for (String key : intent.getExtras().keySet()) {
                    builder.addData(key, intent.getExtras().getString(key));
                }

                // The rebuilt message is passed straight to onMessageReceived instead of the
                // superclass dispatch.
                onMessageReceived(builder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            // Any exception while rebuilding falls back to the default handling of the intent.
            super.handleIntent(intent);
        }

    }

    public void showNotification(RemoteMessage remoteMessage, String title, String body) {
        try {
            Intent intent = new Intent(this, SplashActivity.class);
            if (remoteMessage.toIntent().getExtras() != null) {
                intent.putExtras(remoteMessage.toIntent().getExtras());
                // A message whose "action" data is "in_app" is dropped when
                // PreferencesManager.isOpenAIPurchased() is true. This check runs only when the
                // message's intent has extras.
                if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equals("in_app") && PreferencesManager.isOpenAIPurchased()) {
                    return;
                }
            }

            // CLEAR_TOP together with SINGLE_TOP brings an existing SplashActivity in the task
            // forward instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            String channelId = "notification_channel";
            // The current time in milliseconds, truncated to int, serves as the request code. This
            // gives each notification a distinct PendingIntent, so later pushes do not overwrite
            // the extras of earlier ones.
            int requestID = (int) System.currentTimeMillis();

            PendingIntent pendingIntent;
            // Both branches set FLAG_IMMUTABLE. Before Android 12 (S), FLAG_ONE_SHOT is also
            // added, so the intent can fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent);
            try {
                if (remoteMessage.getNotification().getImageUrl() != null) {
                    // Glide loads the image asynchronously, so posting happens later in a
                    // callback. A failed load still posts the notification, just without the
                    // image.
                    Glide.with(this)
                            .asBitmap()
                            .load(remoteMessage.getNotification().getImageUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);

                                    showNotificationWithBuilder(builder, channelId, title, body);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                    // If setLargeIcon throws, the exception is swallowed and no
                                    // notification is posted.
                                    try {
                                        builder.setLargeIcon(resource);
                                        showNotificationWithBuilder(builder, channelId, title, body);
                                    } catch (Exception ignored) {
                                    }

                                }
                            });
                } else {
                    showNotificationWithBuilder(builder, channelId, title, body);
                }
            } catch (Exception ignored) {
                // Reached when getNotification() or the Glide call throws. The notification is
                // then posted with title and body only.
                showNotificationWithBuilder(builder, channelId, title, body);
            }
        } catch (Exception ignored) {
            // A failure in the outer block, such as while building the intent, is dropped without
            // posting or logging.
            ignored.getMessage();
        }

    }
}
