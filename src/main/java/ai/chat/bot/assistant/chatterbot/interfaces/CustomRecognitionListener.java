/*
 * Relays speech recognizer events to a RecognitionService callback so a recognition service can
 * report them to its client. Start and end of speech, final results and errors are forwarded,
 * while level changes, audio buffers, partial results and other events are dropped. Each forward
 * sits in a catch that discards any exception, so a failed delivery is lost rather than thrown
 * back into the recognizer.
 */
package ai.chat.bot.assistant.chatterbot.interfaces;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;

public class CustomRecognitionListener implements RecognitionListener {
    private static final String TAG = "CustomRecognitionListener";
    /**
     * Receives every forwarded event; if it is null, each forward throws inside its try and the
     * event is dropped.
     */
    private RecognitionService.Callback callback;

    public CustomRecognitionListener(RecognitionService.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        Log.d(TAG, "Ready for speech");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d(TAG, "Speech started");
        try {
            callback.beginningOfSpeech();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
        Log.d(TAG, "Speech ended");
        try {
            callback.endOfSpeech();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResults(Bundle results) {
        // The same key is reused below so the client reads the list the usual way.
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // No results call is made when the bundle holds no list or an empty one; only the first
        // entry is logged, but the whole list is passed on.
        if (matches != null && !matches.isEmpty()) {
            String recognizedText = matches.get(0);
            Log.d(TAG, "Recognized: " + recognizedText);

            // Send results

            Bundle resultsBundle = new Bundle();
            resultsBundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
            try {
                callback.results(resultsBundle);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onError(int error) {
        Log.e(TAG, "Speech error: " + error);
        try {
            callback.error(error);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {

    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }
}
