/*
 * Builds the plain-text instructions the app sends to a language model, with one static method per
 * writing feature. Each method reads a writer model (EmailWriter, EssayWriter, PostWriter,
 * StoryWriter), a Query or plain strings, and returns one string. The StringBuilder methods share
 * a layout: an opening instruction, "Label: [value]" lines filled from getters, some optional
 * lines, then a closing paragraph. Values are appended as String.valueOf renders them, so a null
 * getter result prints as "null". No state is kept between calls, so the methods can be called in
 * any order.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.models.Query;
import ai.chat.bot.assistant.chatterbot.models.writer.EmailWriter;
import ai.chat.bot.assistant.chatterbot.models.writer.EssayWriter;
import ai.chat.bot.assistant.chatterbot.models.writer.PostWriter;
import ai.chat.bot.assistant.chatterbot.models.writer.StoryWriter;

public class PromptUtils {


    /**
     * getEmail() is labelled here as the recipient's address. getCustomInput() is trimmed without
     * a null check, so it must not be null. At most one of the three stance flags is written, even
     * when several are set.
     */
    public static String getEmailReplyPrompt(EmailWriter emailFilterMessage) {
        StringBuilder prompt = new StringBuilder();

        // Basic structure of the email reply prompt template
        prompt.append("Write an email reply with the following parameters:\n\n");

        // Add the recipient's email dynamically
        prompt.append("Recipient's Email: [").append(emailFilterMessage.getEmail()).append("]\n");

        // Add the language dynamically
        prompt.append("Output Language: [").append(emailFilterMessage.getLanguage()).append("]\n");

        // Add the email length dynamically
        prompt.append("Email Length: [").append(emailFilterMessage.getLength()).append("]\n");

        // Add the writing tone dynamically
        prompt.append("Writing Tone: [").append(emailFilterMessage.getTone()).append("]\n");

        // Add the use of emoji dynamically, with an inclusion condition
        prompt.append("Use of Emojis: [").append(emailFilterMessage.getUseEmoji()).append("] (if yes, include appropriate emojis)\n");

        // Add custom details if present
        if (!emailFilterMessage.getCustomInput().trim().isEmpty()) {
            // The trimmed text is appended, so "  thanks  " becomes "Custom Details: [thanks]".
            // Input that is empty or only whitespace skips this line entirely.
            prompt.append("Custom Details: [").append(emailFilterMessage.getCustomInput().trim()).append("]\n");
        }

        // Add only one filter: interest first, then decline, then consider
        if (emailFilterMessage.isShowInterest()) {
            // When showInterest and decline are both true, only this line appears. When no flag is
            // true, no stance line is written and the closing paragraph follows directly.
            prompt.append("(Show interest in the topic or sender)\n");
        } else if (emailFilterMessage.isDecline()) {
            prompt.append("(Gently decline the proposal/request)\n");
        } else if (emailFilterMessage.isConsider()) {
            prompt.append("(Highlight that you are considering the proposal/request)\n");
        }

        // Instruction for flexibility
        prompt.append("\nPlease structure the email reply accordingly, making sure it aligns with the length, tone, and language specified, while incorporating custom details and filters as necessary.");

        return prompt.toString();
    }

    /**
     * Unlike the reply builder, getEmail() is labelled as the subject and reused in the closing
     * sentence. Custom input and the stance flags are not read, so the output always has the same
     * fixed set of lines.
     */
    public static String getEmailWriterPrompt(EmailWriter emailFilterMessage) {
        StringBuilder prompt = new StringBuilder();

        // Basic structure of the email prompt template
        prompt.append("Write an email with the following specifications:\n\n");

        // Add the email subject dynamically
        prompt.append("Email Subject: [").append(emailFilterMessage.getEmail()).append("]\n");

        // Add the language dynamically
        prompt.append("Output Language: [").append(emailFilterMessage.getLanguage()).append("]\n");

        // Add the email length dynamically
        prompt.append("Email Length: [").append(emailFilterMessage.getLength()).append("]\n");

        // Add the writing tone dynamically
        prompt.append("Writing Tone: [").append(emailFilterMessage.getTone()).append("]\n");

        // Add the use of emoji dynamically, with an inclusion condition
        prompt.append("Use of Emojis: [").append(emailFilterMessage.getUseEmoji()).append("] (if yes, include appropriate emojis)\n");

        // Instructions for tone and clarity
        prompt.append("The email should address ").append(emailFilterMessage.getEmail())
                .append(" clearly, with a ").append(emailFilterMessage.getTone())
                .append(" style. Make sure the email is well-structured, concise, and achieves its objective effectively. If emojis are used, they should enhance the tone without overwhelming the message.");

        // The closing sentence has no trailing newline, so any text a caller appends continues on
        // the same line.
        return prompt.toString();
    }

    /**
     * Reads title, language, length, type and the references flag. With no optional lines, every
     * call gives the same layout: a header, five bracketed lines and a closing paragraph.
     */
    public static String getEssayPrompt(EssayWriter essayFilterMessage) {
        StringBuilder prompt = new StringBuilder();

        // Basic structure of the essay prompt template
        prompt.append("Write an essay with the following specifications:\n\n");

        // Add the essay title dynamically
        prompt.append("Essay Title: [").append(essayFilterMessage.getTitle()).append("]\n");

        // Add the language dynamically
        prompt.append("Output Language: [").append(essayFilterMessage.getLanguage()).append("]\n");

        // Add the essay length dynamically
        prompt.append("Length: [").append(essayFilterMessage.getLength()).append("]\n");

        // Add the essay type dynamically
        prompt.append("Essay Type: [").append(essayFilterMessage.getType()).append("]\n");

        // Add the use of references dynamically, with an inclusion condition
        prompt.append("Include References: [").append(essayFilterMessage.getUseReferences()).append("] (If yes, ensure sources are reliable and cited properly; if no, exclude them)\n");

        // Instructions for structure and research
        prompt.append("The essay should be well-structured with a clear introduction, body, and conclusion. Ensure the content is thoroughly researched, with logical arguments or explanations that align with the essay type. ")
                .append("If references are required, they should be appropriately integrated into the essay, enhancing the academic rigor of the work. Make sure it aligns with the length and language specified.");

        // The reference rule is left to the model: the bracket shows getUseReferences() as is, and
        // the "If yes / if no" text tells the model how to read it.
        return prompt.toString();
    }


    /**
     * The target language is spliced into a fixed instruction. The result ends with "following: ",
     * so text appended to it reads as the first content to translate.
     */
    public static String getInputPromptForAiTranslator(String language) {
        return "I will speak you in any language and you will detect the language, translate it and answer in the corrected and improve version of my text, in " + language + ". My first content is following: ";
    }

    /**
     * First maps the length label to a character range, then picks a template from the format
     * string. Type 0 means writing a new text; any other type means a reply, which exists only for
     * Message and E-mail. details must not be null, because isEmpty() is called on it.
     */
    public static String getInputPromptForAiWriter(String input, Query query, String details) {
        String promptRequest = "";
        // The default "500" stays when the label matches none of the three names. equals is
        // case-sensitive, so "short" keeps "500". A null getLength() throws, because equals is
        // called on it.
        String length = "500";
        // For example, "Medium" gives the line "Character Length: between 200 & 600 characters".
        if (query.getLength().equals("Short")) {
            length = "Less than 200 characters";
        } else if (query.getLength().equals("Medium")) {
            length = "between 200 & 600 characters";
        } else if (query.getLength().equals("Long")) {
            length = "More than 600 characters";
        }
        // A switch on a null format throws NullPointerException. An unmatched format such as
        // "Story" leaves promptRequest empty, so the result is only the details line, or "".
        switch (query.getFormat()) {
            case "Message":
                // Only type 0 gives the create form with a Title line. Every other value, such as
                // 1 or -1, gives the reply form, where input is labelled as the message being
                // answered.
                if (query.getType() == 0)
                    promptRequest += "Create a message using the given information.\n\nTitle: " + input + "\n";
                else
                    promptRequest += "Create the reply of this message using the give information.\n\nMessage: " + input + "\n";
                promptRequest += "Character Length: " + length + "\n";
                promptRequest += "Writing Tone: " + query.getTone() + "\n";
                promptRequest += "Output Language: " + query.getLanguage() + "\n";

                break;
            case "E-mail":
                // Mirrors the Message case, except that input is labelled "Email:" in the reply
                // form.
                if (query.getType() == 0)
                    promptRequest += "Create an email using the given information.\n\nTitle: " + input + "\n";
                else
                    promptRequest += "Create the reply of this email using the give information.\n\nEmail: " + input + "\n";
                promptRequest += "Character Length: " + length + "\n";
                promptRequest += "Writing Tone: " + query.getTone() + "\n";
                promptRequest += "Output Language: " + query.getLanguage() + "\n";
                break;
            // Social Post and Essay ignore getType() and always use the create form. So a reply
            // request for these formats still yields a new post or essay prompt.
            case "Social Post":
                promptRequest += "Create a social media post using the given information.\n\nTitle: " + input + "\n";
                promptRequest += "Character Length: " + length + "\n";
                promptRequest += "Writing Tone: " + query.getTone() + "\n";
                promptRequest += "Output Language: " + query.getLanguage() + "\n";
                break;
            case "Essay":
                promptRequest += "Create an essay using the given information.\n\nTitle: " + input + "\n";
                promptRequest += "Character Length: " + length + "\n";
                promptRequest += "Writing Tone: " + query.getTone() + "\n";
                promptRequest += "Output Language: " + query.getLanguage() + "\n";
                break;
        }
        // The details line is added after the switch, so it appears even when no format matched.
        if (!details.isEmpty()) promptRequest += "Use Details: " + details + "\n";
        return promptRequest;
    }


    /**
     * Selects one of five templates by selectedOption. Each later if overwrites q, so the last
     * match wins. Values outside 1–5, such as 0, keep the default template built first, which
     * names the language in two places. lastResponse is not read anywhere in this method.
     */
    public static String getInputPromptForAttachedContent(String input, int selectedOption, String language, String lastResponse, String length) {
        String q = "You’re a versatile language model that excels in processing and understanding written text. Your specialty lies in interpreting written content and generating insightful responses in " + language + ".\n" +
                "Your task is to provide a response based on a given string of content. The user will ask you questions about that content and they might provide you the content. Your role is to understand the text, analyze it, and respond to any inquiries or prompts related to that content.\n" +
                "Remember to provide coherent and relevant answers that stem from the content provided by the user. Your responses should be in clear " + language + " and address the queries effectively. " +
                "Your reply text length should be always " + length + "\n\ncontent = [" + input + "]\n\n";
        // Options 3 and 4 leave out the language entirely but keep the length and the bracketed
        // content.
        if (selectedOption == 3 || selectedOption == 4) {
            q = "You’re a versatile language model that excels in processing and understanding written text. Your specialty lies in interpreting written content and generating insightful responses.\n" +
                    "Your task is to provide a response based on a given string of content. The user will ask you questions about that content and they might provide you the content. Your role is to understand the text, analyze it, and respond to any inquiries or prompts related to that content.\n" +
                    "Remember to provide coherent and relevant answers that stem from the content provided by the user. Your responses should be clear and address the queries effectively." +
                    "Your reply text length should be always " + length + "\n\ncontent = [" + input + "]\n\n";
        }
        // Option 1 names the language in the first sentence only; the "clear ..." sentence no
        // longer mentions it.
        if (selectedOption == 1) {
            q = "You’re a versatile language model that excels in processing and understanding written text. Your specialty lies in interpreting written content and generating insightful responses in " + language + ".\n" +
                    "Your task is to provide a response based on a given string of content. The user will ask you questions about that content and they might provide you the content. Your role is to understand the text, analyze it, and respond to any inquiries or prompts related to that content.\n" +
                    "Remember to provide coherent and relevant answers that stem from the content provided by the user. Your responses should be clear and address the queries effectively." +
                    "Your reply text length should be always " + length + "\n\ncontent = [" + input + "]\n\n";
        }
        // Option 2 leaves out the length and ends with "translate above content", placed after the
        // content brackets. No target language is stated in that sentence, only in the opening
        // one.
        if (selectedOption == 2) {
            q = "You’re a versatile language model that excels in processing and understanding written text. Your specialty lies in interpreting written content and generating insightful responses in " + language + ".\n" +
                    "Your task is to provide a response based on a given string of content. The user will ask you questions about that content and they might provide you the content. Your role is to understand the text, analyze it, and respond to any inquiries or prompts related to that content.\n" +
                    "Remember to provide coherent and relevant answers that stem from the content provided by the user. Your responses should be in clear and address the queries effectively." + "\n\ncontent = [" + input + "]\n\n translate above content";
        }
        // Option 5 leaves out both language and length and introduces the content as "Where
        // content = [...]".
        if (selectedOption == 5) {
            q = "You’re a versatile language model that excels in processing and understanding written text. Your specialty lies in interpreting written content and generating insightful responses.\n" +
                    "Your task is to provide a response based on a given string of content. The user will ask you questions about that content. Your role is to understand the text, analyze it, and respond to any inquiries or prompts related to that content.\n" +
                    "Remember to provide coherent and relevant answers that stem from the content provided by the user.\n\nWhere content = [" + input + "]\n\n";
        }
        // Every path returns a non-null string that ends with the bracketed input, except option
        // 2, which adds the translate request after it.
        return q;
    }


    /**
     * Same structure and stance priority as getEmailReplyPrompt, but getEmail() holds the original
     * message text. The emoji line also adds an "if no, exclude them" clause.
     */
    public static String getMessageReplyPrompt(EmailWriter emailFilterMessage) {
        StringBuilder prompt = new StringBuilder();
        // Basic structure of the message reply prompt template
        prompt.append("Write a Message reply with the following parameters:\n\n");
        // Add the original message dynamically
        prompt.append("Message: [").append(emailFilterMessage.getEmail()).append("]\n");
        // Add the language dynamically
        prompt.append("Output Language: [").append(emailFilterMessage.getLanguage()).append("]\n");
        // Add the message length dynamically
        prompt.append("Message Length: [").append(emailFilterMessage.getLength()).append("]\n");
        // Add the writing tone dynamically
        prompt.append("Writing Tone: [").append(emailFilterMessage.getTone()).append("]\n");
        // Add the use of emoji dynamically, with an inclusion condition
        prompt.append("Use of Emojis: [").append(emailFilterMessage.getUseEmoji()).append("] (if yes, include appropriate emojis; if no, exclude them)\n");
        // Add custom details if present
        if (!emailFilterMessage.getCustomInput().trim().isEmpty()) {
            prompt.append("Custom Details: [").append(emailFilterMessage.getCustomInput().trim()).append("]\n");
        }
        // Add only one filter: interest first, then decline, then consider
        if (emailFilterMessage.isShowInterest()) {
            prompt.append("(Show interest in the topic or sender)\n");
        } else if (emailFilterMessage.isDecline()) {
            prompt.append("(Gently decline the proposal/request)\n");
        } else if (emailFilterMessage.isConsider()) {
            prompt.append("(Highlight that you are considering the proposal/request)\n");
        }
        // Instruction for flexibility
        prompt.append("\nPlease structure the Message reply accordingly, making sure it aligns with the length, tone, and language specified, while incorporating custom details and filters as necessary.");
        return prompt.toString();
    }

    /**
     * getEmail() holds the message details here. It appears in the Details line and again in the
     * closing sentence. Custom input and stance flags are ignored.
     */
    public static String getMessageWriterPrompt(EmailWriter emailFilterMessage) {
        StringBuilder prompt = new StringBuilder();
        // Basic structure of the prompt template
        prompt.append("Write a message with the following specifications:\n\n");
        // Add the message details dynamically
        prompt.append("Details: [").append(emailFilterMessage.getEmail()).append("]\n");
        // Add the language dynamically
        prompt.append("Output Language: [").append(emailFilterMessage.getLanguage()).append("]\n");
        // Add the message length dynamically
        prompt.append("Message Length: [").append(emailFilterMessage.getLength()).append("]\n");
        // Add the writing tone dynamically
        prompt.append("Writing Tone: [").append(emailFilterMessage.getTone()).append("]\n");
        // Add the use of emoji dynamically, with an inclusion condition
        prompt.append("Use of Emojis: [").append(emailFilterMessage.getUseEmoji()).append("] (if yes, include appropriate emojis)\n");
        // Instructions for tone and clarity
        prompt.append("The message should address ").append(emailFilterMessage.getEmail())
                .append(" clearly, with a ").append(emailFilterMessage.getTone())
                .append(" style. Make sure the message is concise, and achieves its objective effectively. If emojis are used, they should enhance the tone without overwhelming the message.");
        return prompt.toString();
    }

    /**
     * isUseHashTags() and isUseKeywords() return "Yes" or "No", which the brackets read.
     * No keyword list is added to the prompt.
     */
    public static String getPostPrompt(PostWriter socialMediaFilterMessage) {
        // The platform appears only in its bracketed line; the closing paragraph refers to it in
        // general terms. The model is therefore left to infer platform-specific style from that
        // one value.
        StringBuilder prompt = new StringBuilder();
        // Basic structure of the social media post prompt template
        prompt.append("Create a social media post with the following details:\n\n");
        // Add the post details dynamically
        prompt.append("Post Details: [").append(socialMediaFilterMessage.getPostDetails()).append("]\n");
        // Add the language dynamically
        prompt.append("Output Language: [").append(socialMediaFilterMessage.getLanguage()).append("]\n");
        // Add the post length dynamically
        prompt.append("Length: [").append(socialMediaFilterMessage.getLength()).append("]\n");
        // Add the platform dynamically
        prompt.append("Platform: [").append(socialMediaFilterMessage.getPlatform()).append("]\n");
        // Add the use of hashtags dynamically
        prompt.append("Use Hashtags: [").append(socialMediaFilterMessage.isUseHashTags()).append("] (If yes, include relevant and trending hashtags; if no, do not include any hashtags for any platforms)\n");
        // Add the use of keywords dynamically
        prompt.append("Use Keywords: [").append(socialMediaFilterMessage.isUseKeywords()).append("] (If yes, naturally integrate these keywords; if no, exclude them)\n");
        // Instructions for tone, style, and structure
        prompt.append("Ensure the post is engaging, concise, and optimized for the specific platform. Tailor the tone and structure to suit the platform’s audience, focusing on clarity and engagement. ")
                .append("Only include hashtags or keywords if specified, and ensure they fit naturally within the content without compromising the message.");
        return prompt.toString();
    }

    /**
     * Writes six bracketed fields (title, language, length, creativity level, genre, style) with
     * no optional lines. Each call therefore yields the same layout with only the values changing.
     */
    public static String getStoryPrompt(StoryWriter storyFilterMessage) {
        StringBuilder prompt = new StringBuilder();
        // Basic structure of the story prompt template
        prompt.append("Write a story with the following details:\n\n");
        // Add the story title dynamically
        prompt.append("Story Title: [").append(storyFilterMessage.getTitle()).append("]\n");
        // Add the language dynamically
        prompt.append("Output Language: [").append(storyFilterMessage.getLanguage()).append("]\n");
        // Add the story length dynamically
        prompt.append("Length: [").append(storyFilterMessage.getLength()).append("]\n");
        // Add the creativity level dynamically
        prompt.append("Creativity Level: [").append(storyFilterMessage.getCreativityLevel()).append("]\n");
        // Add the genre dynamically
        prompt.append("Genre: [").append(storyFilterMessage.getGenre()).append("]\n");
        // Add the story style dynamically
        prompt.append("Style: [").append(storyFilterMessage.getStyle()).append("]\n");
        // Instructions for ensuring a compelling and well-aligned story
        prompt.append("Ensure the story has a compelling plot with engaging characters and vivid world-building that aligns with the genre and style. ")
                .append("The creativity level should match the description, whether it's simple and straightforward or intricate and imaginative. ")
                .append("The story should flow naturally, with a strong beginning, middle, and end, captivating the reader throughout. Make sure it aligns with the length and language specified.");
        return prompt.toString();
    }

}
