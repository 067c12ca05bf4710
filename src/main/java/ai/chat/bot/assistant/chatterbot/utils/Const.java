/*
 * Holds process-wide mutable static state shared across the app: an API key constant, the language
 * list, rate-us state, and two sets of per-model counters, one set suffixed User.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.models.PrefModel;

import java.util.ArrayList;

public class Const {
    public static final String API_KEY = "";

    public static ArrayList<PrefModel> languageList = new ArrayList<>();


    public static int rateUsCounter = 1;

    public static int gpt3_5Counter = 0, gpt4Counter = 0, gpt4TurboCounter = 0;
    public static int gpt3_5CounterUser = 0, gpt4CounterUser = 0, gpt4TurboCounterUser = 0;

    public static boolean rateUsCalled = false;

}
