/*
 * Relative endpoint paths and the base URL that Retrofit resolves them against.
 */
package ai.chat.bot.assistant.chatterbot.test

const val textCompletionsEndpoint = "v1/completions"
const val textCompletionsTurboEndpoint = "v1/chat/completions"
const val baseUrlOpenAI = "https://api.openai.com/"
