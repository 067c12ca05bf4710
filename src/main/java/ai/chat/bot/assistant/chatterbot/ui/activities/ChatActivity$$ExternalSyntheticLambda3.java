package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.content.DialogInterface;

/**
 * Permission rationale dialog listener. It is static and captures no activity.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    public final /* synthetic */ void onClick(DialogInterface dialogInterface, int i) {
        ChatActivity.lambda$showPermissionRationaleDialog$3(dialogInterface, i);
    }
}
