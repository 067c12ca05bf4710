/*
 * Holds int identifiers for the writing templates, such as song or poem, recipe, interview and
 * travel. Each value is computed once, at class load, by passing a fixed argument to NPFog.d.
 * Callers compare a chosen template against these constants.
 */
package ai.chat.bot.assistant.chatterbot.models;

import np.NPFog;

public class Template {
    public static final int SONG_POEM = NPFog.d(76897604);
    public static final int COOKING_RECIPE = NPFog.d(76897605);
    public static final int INTERVIEW = NPFog.d(76897606);
    public static final int HEALTH = NPFog.d(76897607);
    public static final int TRANSLATE = NPFog.d(76897608);
    public static final int PROGRAMMING = NPFog.d(76897609);
    public static final int MATH = NPFog.d(76897610);
    public static final int BUSINESS = NPFog.d(76897611);
    public static final int EMAIL = NPFog.d(76897612);
    public static final int ESSAY = NPFog.d(76897613);
    public static final int MESSAGE = NPFog.d(76897614);
    public static final int SOCIAL_POST = NPFog.d(76897615);
    public static final int ENTERTAINMENT = NPFog.d(76897601);
    public static final int TRAVEL_EXPLORE = NPFog.d(76897600);
}
