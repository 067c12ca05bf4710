/*
 * Int constants for the spinner's variation choices _1 to _3 and SIZE, each computed by NPFog.d.
 */
package ai.chat.bot.assistant.chatterbot.models;

import np.NPFog;

public class VariationsSpinner {
    public static final int _1 = NPFog.d(76897612);
    public static final int _2 = NPFog.d(76897613);
    public static final int _3 = NPFog.d(76897614);
    public static final int SIZE = NPFog.d(76897615);
}
