package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.models.Message;

/**
 * Runnable that captures the activity, a string and a Message, and passes them unchanged to the
 * activity method when run.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ ChatActivity f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Message f$2;

    public /* synthetic */ ChatActivity$$ExternalSyntheticLambda4(ChatActivity chatActivity, String str, Message message) {
        this.f$0 = chatActivity;
        this.f$1 = str;
        this.f$2 = message;
    }

    public final void run() {
        this.f$0.m100xf3f147e(this.f$1, this.f$2);
    }
}
