package ai.chat.bot.assistant.chatterbot;

import ai.chat.stub.OpenAiStubServer;

/**
 * Starts the stand-in server on 127.0.0.1:443 with the build's keystore. Each Robolectric test class calls
 * start() in @BeforeClass and stop() in @AfterClass, since sandboxes don't share a server.
 */
public final class StubServer {
    private static OpenAiStubServer server;

    public static void start() throws Exception {
        server = OpenAiStubServer.start("127.0.0.1", 443, System.getProperty("stub.keystore"),
                System.getProperty("stub.storepass"), System.getProperty("stub.data"));
    }

    public static void stop() {
        server.stop();
    }
}
