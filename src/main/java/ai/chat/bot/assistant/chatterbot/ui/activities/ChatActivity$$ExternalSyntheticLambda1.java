package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.content.DialogInterface;

/**
 * Settings dialog click listener. It captures no activity instance.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    public final /* synthetic */ void onClick(DialogInterface dialogInterface, int i) {
        ChatActivity.lambda$showSettingsDialog$1(dialogInterface, i);
    }
}
