package ai.chat.bot.assistant.chatterbot.models;

public class GPT3Request {
    private String model;
    private String prompt;
    private int max_tokens;


    /**
     * Every request uses the same model and a 1000-token cap. Only the prompt varies.
     */
    public GPT3Request(String prompt) {
        this.model = "text-davinci-003";
        this.prompt = prompt;
        this.max_tokens = 1000;
    }

}
