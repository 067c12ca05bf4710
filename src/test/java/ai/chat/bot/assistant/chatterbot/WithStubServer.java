package ai.chat.bot.assistant.chatterbot;

import static org.robolectric.Shadows.shadowOf;

import ai.chat.stub.OpenAiStubServer;

import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the test classes that reach the stand-in server: starts it on 127.0.0.1:443 with the build's
 * keystore before the class and stops it after, since Robolectric sandboxes don't share a server.
 */
public abstract class WithStubServer {
    private static OpenAiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OpenAiStubServer.start("127.0.0.1", 443, System.getProperty("stub.keystore"),
                System.getProperty("stub.storepass"), System.getProperty("stub.data"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper for that much (virtual) time, delivering what network callbacks posted. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
