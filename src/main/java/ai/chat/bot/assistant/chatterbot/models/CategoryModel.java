/*
 * No setters or constructor exist here, so the package-private fields stay null until assigned
 * in-package or by reflection; getList and the Prompt getters may then return null.
 */
package ai.chat.bot.assistant.chatterbot.models;

import java.util.ArrayList;

/**
 * One topic of the prompts JSON: {"topic", "icon", "list": [{"title", "prompt"}]}.
 */
public class CategoryModel {
    String topic;
    String icon;
    ArrayList<Prompt> list;

    public String getIcon() {
        return icon;
    }

    public ArrayList<Prompt> getList() {
        return list;
    }

    public String getTopic() {
        return topic;
    }

    public static class Prompt {
        String title;
        String prompt;

        public String getPrompt() {
            return prompt;
        }

        public String getTitle() {
            return title;
        }
    }
}
