package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.content.DialogInterface;

/**
 * Settings dialog click listener that forwards to the activity it holds. The activity stays
 * referenced for as long as the listener lives.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
    public final /* synthetic */ ChatActivity f$0;

    public /* synthetic */ ChatActivity$$ExternalSyntheticLambda2(ChatActivity chatActivity) {
        this.f$0 = chatActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.f$0.m99lambda$showSettingsDialog$0$aichatbotassistantchatterbotuiactivitiesChatActivity(dialogInterface, i);
    }
}
