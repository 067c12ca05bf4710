/*
 * Consumes a streamed chat completion from OkHttp one server-sent-event line at a time and drives
 * ChatActivity from it. The text of each "data:" chunk is appended to a buffer and shown as a
 * "streaming" message. On "data: [DONE]" the full text is played and saved under an ID taken from
 * the last chunk. Then a premium prompt, an interstitial ad or the rate-us check may follow.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.ApiUtils;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import np.NPFog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChatResponseCallback implements Callback {
    final ChatActivity chatActivity;

    ChatResponseCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures pass -1 as the code, which sets them apart from the HTTP status codes
        // reported for unsuccessful responses.
        chatActivity.showError(e.getMessage(), -1);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            InputStream inputStream = response.body().byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            Message tempMsg;
            StringBuilder text = new StringBuilder();

            // Holds the latest data line. If [DONE] arrives before any chunk, it is still empty,
            // so the ID is read from the [DONE] line itself.
            String jsonData = "";
            chatActivity.showStopAIBtn();
            while ((line = reader.readLine()) != null) {
                // blank lines separate stream events
                if (line.equals("")) continue;
                if (line.equals("data: [DONE]")) {

                    chatActivity.playText(text.toString().trim());

                    chatActivity.isStopGenerating = true;
                    // Counts completed replies. The interstitial check below passes only on every
                    // fourth one, for example 4, 8 or 12.
                    chatActivity.adsCounter++;
                    String idFromJson = new ApiUtils().getMessageIDFromJsonResponse(jsonData.isEmpty() ? line : jsonData);

                    chatActivity.addMessage(idFromJson, text.toString(), false);
                    tempMsg = chatActivity.getChatMessage(idFromJson, text.toString(), false);
                    Message.addMessage(chatActivity, tempMsg);

                    chatActivity.showRegenerateBtn();
                    // isTokenEnd inspects the last data chunk, not the [DONE] line. When it holds
                    // and ads are allowed, a toast and the premium dialog appear, and neither the
                    // ad nor the rate-us step runs.
                    if (new ApiUtils().isTokenEnd(jsonData) && MethodUtils.canShowAds()) {
                        chatActivity.runOnUiThread(() -> {
                            Toast.makeText(chatActivity, chatActivity.getString(NPFog.d(2072468735)), Toast.LENGTH_SHORT).show();
                        });

                        chatActivity.showPremiumDialog();
                        // Closed here because the early return skips the close after the loop.
                        response.close();
                        return;
                    }

                    if (MethodUtils.canShowAds() && chatActivity.adsCounter % 4 == 0 && AdMobAds.getInstance(chatActivity).mInterstitialAd != null) {
                        // The ad is skipped while voiceLayout is visible, but the return below
                        // still skips the rate-us count for this reply.
                        if (!(chatActivity.binding.voiceLayout.getVisibility() == View.VISIBLE))
                            chatActivity.showInterstitialAd();
                        response.close();
                        return;
                    }

                    // Reached only when neither the premium branch nor the ad branch returned.
                    Const.rateUsCounter++;
                    chatActivity.checkRateUs();

                    break;


                } else if (line.startsWith("data:")) {
                    try {
                        // Checked before the chunk is parsed. When set, the text gathered so far
                        // is saved under this chunk's ID, this chunk's own text is dropped and
                        // reading stops.
                        if (chatActivity.isStopGenerating) {
                            String id = new ApiUtils().getMessageIDFromJsonResponse(line);
                            chatActivity.addMessage(id, text.toString(), false);
                            tempMsg = chatActivity.getChatMessage(id, text.toString(), false);
                            Message.addMessage(chatActivity, tempMsg);
                            chatActivity.removeTypingMsg();
                            chatActivity.showRegenerateBtn();
                            break;
                        }
                        String data = new ApiUtils().lookupDataFromResponseTurbo(line);

                        if (!data.isEmpty()) {
                            text.append(data);
                            ChatActivity.adapter.isType = true;
                            chatActivity.addMessage("streaming", text.toString(), false);
                        }
                    } catch (Exception err) {
                        // A chunk that fails to parse reports an error, but the loop goes on to
                        // the next line.
                        chatActivity.showError(err.getMessage(), -1);
                    }
                    // Runs after the try, so jsonData holds the latest data line even when parsing
                    // failed. [DONE] uses it for the ID and the token-end check.
                    jsonData = line;
                }
            }
            response.close();
        } else {
            // For a non-successful response, the HTTP status message and code are reported and the
            // body is not read.
            chatActivity.showError(response.message(), response.code());
        }
    }
}
