/*
 * Nine placements, listed in declaration order, which fixes their ordinal values.
 */
package ai.chat.bot.assistant.chatterbot.models;

public enum NativeAdType {
    CHOOSE_LANGUAGE_1,
    CHOOSE_LANGUAGE_2,
    QUESTION_1,
    QUESTION_2,
    ON_BOARDING_1,
    ON_BOARDING_2,
    ON_BOARDING_3,
    ON_BOARDING_4,
    EXIT_APP,
}
