// Stand-in for the app's api.php backend (not available): a local HTTP server that answers every
// POST/GET to .../api.php/<name>, whatever the host the app named, with the JSON a run or a test
// gave for <name>, and records what the app sent. It computes nothing of the business itself.
// Answers: answer(name, json) in code, or files <dir>/<name>.json (a '/' in the name becomes '_')
// under the folder in -Dapiserver.answers. A name with no answer gets
// {"head":{"code":200,"msg":"ok"}} (code 200, no body).
// start() serves on a free loopback port and sets -Dyoumaimai.api.base to it, which OkManager's
// client uses for every host. Run alone: java apiserver.ApiServer [port].
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {
    public static final String DEFAULT_ANSWER = "{\"head\":{\"code\":200,\"msg\":\"ok\"}}";
    private static final String MARK = "api.php/";
    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static final List<Sent> SENT = Collections.synchronizedList(new ArrayList<Sent>());
    private static HttpServer server;

    /** One request as the app sent it. */
    public static final class Sent {
        public final String method;
        public final String host;
        public final String path;
        public final String name;
        public final Map<String, String> headers;
        public final String body;

        Sent(String method, String host, String path, String name, Map<String, String> headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.name = name;
            this.headers = headers;
            this.body = body;
        }

        public String header(String key) {
            return headers.get(key.toLowerCase());
        }
    }

    /** Starts once on a free loopback port; returns the base URL and sets youmaimai.api.base to it. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ApiServer::handle);
            server.start();
        }
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty("youmaimai.api.base", base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("youmaimai.api.base");
    }

    /** The JSON to answer for api.php/<name>. */
    public static void answer(String name, String json) {
        ANSWERS.put(name, json);
    }

    /** Forgets the answers and the recorded requests. */
    public static void reset() {
        ANSWERS.clear();
        SENT.clear();
    }

    public static List<Sent> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** The last request for api.php/<name>, or null. */
    public static Sent last(String name) {
        List<Sent> all = sent();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).name.equals(name)) {
                return all.get(i);
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int at = path.indexOf(MARK);
        String name = at < 0 ? path : path.substring(at + MARK.length()).trim();
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        SENT.add(new Sent(exchange.getRequestMethod(), headers.get("host"), path, name, headers, read(exchange.getRequestBody())));
        byte[] out = answerFor(name).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String answerFor(String name) throws IOException {
        String json = ANSWERS.get(name);
        String dir = System.getProperty("apiserver.answers");
        if (json == null && dir != null) {
            File file = new File(dir, name.replace('/', '_') + ".json");
            if (file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        return json != null ? json : DEFAULT_ANSWER;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
