/*
 * Provides int constants for spinner choices such as summary, translate and grammar, each computed
 * once at class load.
 */
package ai.chat.bot.assistant.chatterbot.models;

import np.NPFog;

public class SpinnerItems {
    /**
     * Each value comes from NPFog.d applied to a fixed argument, so it is only known at run time.
     */
    public static final int CHOOSE = NPFog.d(76897612);
    public static final int SUMMARY = NPFog.d(76897613);
    public static final int TRANSLATE = NPFog.d(76897614);
    public static final int IMPROVE = NPFog.d(76897615);
    public static final int ASK = NPFog.d(76897610);
    public static final int GRAMMAR = NPFog.d(76897609);
    public static final int CAPTION = NPFog.d(76897608);
    public static final int SIZE = NPFog.d(76897611);

}
