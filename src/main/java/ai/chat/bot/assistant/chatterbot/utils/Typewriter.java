/*
 * A chat-message text view that only forwards its two constructors to AppCompatTextView; the
 * AttributeSet one lets layouts inflate it from XML.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of a chat message.
 */
public class Typewriter extends AppCompatTextView {

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
