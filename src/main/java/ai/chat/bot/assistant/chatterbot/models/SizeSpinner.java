/*
 * Provides int constants for size choices, each computed once at class load.
 */
package ai.chat.bot.assistant.chatterbot.models;

import np.NPFog;

public class SizeSpinner {
    /**
     * Each value comes from NPFog.d applied to a fixed argument.
     */
    public static final int SIZE = NPFog.d(76897615);

    public static final int _256X256 = NPFog.d(76897612);
    public static final int _512X512 = NPFog.d(76897613);

    public static final int _1024X1024 = NPFog.d(76897614);

}
