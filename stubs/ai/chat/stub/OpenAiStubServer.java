// Stand-in for the outside servers the app calls: OpenAI's api.openai.com (/v1/moderations, /v1/chat/completions
// streamed or not, /v1/images/generations and the PNGs it links), the app's topics site (chatterbotPrompts.php and
// its icons) and a web page for the link-ask job. One local HTTPS server that computes its answers from each
// request; the hosts file beside it points the host names at this machine, and the build makes the certificate.
package ai.chat.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class OpenAiStubServer {
    public static final String API_HOST = "api.openai.com", SITE_HOST = "chatterbot.example.com", WEB_HOST = "www.example.com";
    private static final Set<String> FLAGGED_WORDS = Set.of("kill", "murder", "bomb", "weapon", "terror");
    private static final Pattern TOKEN = Pattern.compile("\\s*([\\p{L}\\p{N}]+|\\S)");
    private static final Pattern DETAIL = Pattern.compile("[:=] \\[([^\\[\\]]+)]");
    private static final Pattern IMAGE = Pattern.compile("/images/(\\w+)-(\\d{1,4})x(\\d{1,4})\\.png");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpsServer server;
    private final File data;
    private final AtomicInteger ids = new AtomicInteger();

    private OpenAiStubServer(HttpsServer server, File data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Serves HTTPS on host:port with the key in the PKCS12 keystore; dataDir holds topics.json and www/.
     */
    public static OpenAiStubServer start(String host, int port, String keystore, String password, String dataDir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, password.toCharArray());
        // Under Robolectric, Conscrypt is the first security provider and the JDK's own server TLS fails there
        SSLContext tls;
        try {
            tls = SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null));
        } catch (ClassNotFoundException e) {
            tls = SSLContext.getInstance("TLS", "SunJSSE");
        }
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(host, port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        OpenAiStubServer stub = new OpenAiStubServer(s, new File(dataDir));
        s.createContext("/", stub::handle);
        s.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Matcher image = IMAGE.matcher(path);
            File page = new File(data, "www" + path + (path.endsWith("/") ? "index.html" : ""));
            if (host.equals(API_HOST) && path.startsWith("/v1/")) {
                openAi(ex, path);
            } else if (host.equals(API_HOST) && image.matches()) {
                send(ex, 200, "image/png", png(Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3)), image.group(1).hashCode()));
            } else if (host.equals(SITE_HOST) && path.endsWith("/chatterbotPrompts.php")) {
                send(ex, 200, "application/json", Files.readAllBytes(new File(data, "topics.json").toPath()));
            } else if (host.equals(SITE_HOST) && path.matches("/icons/\\w+\\.png")) {
                send(ex, 200, "image/png", png(96, 96, path.hashCode()));
            } else if (host.equals(WEB_HOST) && page.isFile()) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
            } else {
                error(ex, 404, "Unknown request URL: " + ex.getRequestMethod() + " " + path, "unknown_url");
            }
        } finally {
            ex.close();
        }
    }

    private void openAi(HttpExchange ex, String path) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any non-blank bearer key passes in this stub, unlike OpenAI, which answers 401 to a key
        // it does not know.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            error(ex, 401, "No API key given: send the header Authorization: Bearer YOUR_KEY", "invalid_api_key");
            return;
        }
        try {
            JsonObject req = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (path.equals("/v1/moderations")) moderation(ex, req);
            else if (path.equals("/v1/chat/completions")) chat(ex, req);
            else if (path.equals("/v1/images/generations")) images(ex, req);
            else error(ex, 404, "Unknown request URL: " + ex.getRequestMethod() + " " + path, "unknown_url");
        } catch (RuntimeException e) {
            error(ex, 400, "Bad request: " + e.getMessage(), null);
        }
    }

    /**
     * Flags an input that holds one of FLAGGED_WORDS; input is a string or an array of strings.
     */
    private void moderation(HttpExchange ex, JsonObject req) throws IOException {
        JsonElement input = req.get("input");
        JsonArray results = new JsonArray();
        for (JsonElement text : input.isJsonArray() ? input.getAsJsonArray() : List.of(input)) {
            boolean flagged = false;
            for (String word : text.getAsString().toLowerCase(Locale.ROOT).split("\\W+")) {
                flagged |= FLAGGED_WORDS.contains(word);
            }
            // Each result carries only "flagged" in this stub, while OpenAI's moderation results
            // also give categories and category_scores.
            JsonObject result = new JsonObject();
            result.addProperty("flagged", flagged);
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", "modr-" + ids.incrementAndGet());
        body.addProperty("model", "text-moderation-stub");
        body.add("results", results);
        send(ex, 200, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers the last user message: restates its last line and the bracketed details it gives ("Subject: [x]",
     * "content = [x]") and counts its words. One token is a word or a single sign; max_tokens cuts the answer
     * and the finish reason becomes "length".
     */
    private void chat(HttpExchange ex, JsonObject req) throws IOException {
        String asked = "";
        for (JsonElement m : req.getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("role").getAsString().equals("user")) asked = m.getAsJsonObject().get("content").getAsString();
        }
        String lastLine = "";
        for (String line : asked.split("\n")) if (!line.isBlank()) lastLine = line.trim();
        StringBuilder answer = new StringBuilder("You said: ").append(firstWords(lastLine, 20));
        for (Matcher m = DETAIL.matcher(asked); m.find(); ) answer.append(" | ").append(firstWords(m.group(1), 8));
        answer.append(" (").append(asked.isBlank() ? 0 : asked.trim().split("\\s+").length).append(" words)");
        List<String> tokens = new ArrayList<>();
        for (Matcher m = TOKEN.matcher(answer); m.find(); ) tokens.add(m.group());
        int max = req.has("max_tokens") ? req.get("max_tokens").getAsInt() : Integer.MAX_VALUE;
        String finish = tokens.size() > max ? "length" : "stop";
        if (tokens.size() > max) tokens = tokens.subList(0, max);
        String id = "chatcmpl-" + ids.incrementAndGet();
        String model = req.has("model") ? req.get("model").getAsString() : "gpt-3.5-turbo";
        if (req.has("stream") && req.get("stream").getAsBoolean()) {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream");
            ex.sendResponseHeaders(200, 0);
            OutputStream out = ex.getResponseBody();
            // Content deltas start straight away in this stub, while OpenAI's first streamed chunk
            // carries the assistant role in its delta.
            for (String token : tokens) {
                JsonObject delta = new JsonObject();
                delta.addProperty("content", token);
                event(out, completion(id, model, "chat.completion.chunk", "delta", delta, null));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
            event(out, completion(id, model, "chat.completion.chunk", "delta", new JsonObject(), finish));
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        } else {
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", String.join("", tokens));
            send(ex, 200, "application/json", GSON.toJson(completion(id, model, "chat.completion", "message", message, finish)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The choice keeps its members in OpenAI's order: index, the message or delta, finish_reason.
     */
    private static JsonObject completion(String id, String model, String object, String key, JsonObject value, String finish) {
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add(key, value);
        choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        // The body has no usage member in this stub, unlike OpenAI's non-streamed chat
        // completions, which report token counts there.
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("object", object);
        body.addProperty("created", System.currentTimeMillis() / 1000);
        body.addProperty("model", model);
        body.add("choices", choices);
        return body;
    }

    private static void event(OutputStream out, JsonObject chunk) throws IOException {
        out.write(("data: " + GSON.toJson(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String firstWords(String text, int count) {
        String[] words = text.trim().split("\\s+");
        return words.length <= count ? text.trim() : String.join(" ", List.of(words).subList(0, count)) + " ...";
    }

    /**
     * Links n PNGs of the asked size; each URL carries what the image is drawn from.
     */
    private void images(HttpExchange ex, JsonObject req) throws IOException {
        String size = req.has("size") ? req.get("size").getAsString() : "1024x1024";
        int n = req.has("n") ? req.get("n").getAsInt() : 1;
        if (!size.matches("256x256|512x512|1024x1024") || n < 1 || n > 10) {
            error(ex, 400, "size must be 256x256, 512x512 or 1024x1024 and n 1 to 10", null);
            return;
        }
        String seed = Integer.toHexString(req.get("prompt").getAsString().hashCode());
        JsonArray images = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", "https://" + API_HOST + "/images/" + seed + "_" + i + "-" + size + ".png");
            images.add(image);
        }
        JsonObject body = new JsonObject();
        body.addProperty("created", System.currentTimeMillis() / 1000);
        body.add("data", images);
        send(ex, 200, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A background and a disc in two colours taken from the seed.
     */
    private static byte[] png(int width, int height, int seed) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xff) / 255f, 0.4f, 0.95f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.getHSBColor((seed >>> 8 & 0xff) / 255f, 0.8f, 0.6f));
        g.fillOval(width / 4, height / 4, width / 2, height / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void error(HttpExchange ex, int code, String message, String type) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "invalid_request_error");
        error.add("param", null);
        error.addProperty("code", type);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(ex, code, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
