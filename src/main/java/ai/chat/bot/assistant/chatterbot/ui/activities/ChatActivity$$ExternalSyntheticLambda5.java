package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.app.Dialog;

/**
 * Runnable that dismisses the captured dialog when it runs.
 */
public final /* synthetic */ class ChatActivity$$ExternalSyntheticLambda5 implements Runnable {
    public final /* synthetic */ Dialog f$0;

    public /* synthetic */ ChatActivity$$ExternalSyntheticLambda5(Dialog dialog) {
        this.f$0 = dialog;
    }

    public final void run() {
        this.f$0.dismiss();
    }
}
