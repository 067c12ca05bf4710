package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards to the ChatActivity handler set up in onCreate. It keeps a
 * reference to the activity.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final /* synthetic */ ChatActivity f$0;

    public /* synthetic */ ChatActivity$$ExternalSyntheticLambda0(ChatActivity chatActivity) {
        this.f$0 = chatActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.f$0.m98lambda$onCreate$0$aichatbotassistantchatterbotuiactivitiesChatActivity(dialogInterface, i);
    }
}
