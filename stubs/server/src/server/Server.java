// The small working replacement of the app's server, which can't be had: it answers the app's form
// posts in the envelope the app reads ({status, message, data}), keeps what the app sends in its
// store, and serves the web pages the app opens. What other parties would have made comes from a
// seed file (system property server.seed, default stubs/server/seed.json). It listens on
// 127.0.0.1 only: port 8888, and port 80 for the hosts the app names without a port, when it may.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {

    public static final String OK = "0000000";
    public static final String SESSION_EXPIRED = "5000103";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refusal the app shows: its status and message go into the envelope. */
    static class ApiError extends RuntimeException {
        final String status;

        ApiError(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One call: its params (query and form), the account of its session, if any. */
    static class Request {
        final String path;
        final Map<String, String> params;
        final Store.Account account;

        Request(String path, Map<String, String> params, Store.Account account) {
            this.path = path;
            this.params = params;
            this.account = account;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        long getLong(String name) {
            try {
                return (long) Double.parseDouble(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double getDouble(String name) {
            try {
                return Double.parseDouble(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Store.Account me() {
            return account;
        }
    }

    interface Api {
        Object handle(Request request);
    }

    interface Page {
        String render(Request request);
    }

    final Store store;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Api> openApis = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();

    public Server(Store store) {
        this.store = store;
        AuthRoutes.register(this);
        HomeRoutes.register(this);
        MineRoutes.register(this);
        FindRoutes.register(this);
        WalletRoutes.register(this);
        PageRoutes.register(this);
    }

    /** A call that needs a session. */
    void api(String path, Api api) {
        apis.put(path, api);
    }

    /** A call that needs none, such as login. */
    void open(String path, Api api) {
        openApis.put(path, api);
    }

    void page(String path, Page page) {
        pages.put(path, page);
    }

    private static Server running;

    /** Starts the replacement once in this JVM; a second call finds it running. */
    public static synchronized void ensureStarted() throws IOException {
        if (running != null) {
            return;
        }
        Server server = new Server(Store.load());
        try {
            server.listen(8888);
        } catch (BindException e) {
            // Another copy already answers on this machine.
            return;
        }
        try {
            server.listen(80);
        } catch (IOException e) {
            System.out.println("[server] port 80 is not free; pages without a port are not served");
        }
        running = server;
    }

    void listen(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        http.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "server-" + port);
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        http.start();
        System.out.println("[server] listening on 127.0.0.1:" + port);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            Store.Account account;
            synchronized (store) {
                account = store.sessionAccount(sessionOf(exchange));
            }
            Request request = new Request(path, params, account);
            if (pages.containsKey(path)) {
                String html;
                synchronized (store) {
                    html = pages.get(path).render(request);
                }
                send(exchange, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file;
            synchronized (store) {
                file = store.files.get(path);
            }
            if (file != null) {
                send(exchange, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", file);
                return;
            }
            Map<String, Object> envelope = answer(request);
            String body = envelope.get("data") instanceof Raw ? ((Raw) envelope.get("data")).text : GSON.toJson(envelope);
            send(exchange, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    Map<String, Object> answer(Request request) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data;
            synchronized (store) {
                Api api = openApis.get(request.path);
                if (api == null) {
                    api = apis.get(request.path);
                    if (api == null) {
                        throw new ApiError("5000404", "接口不存在");
                    }
                    if (request.account == null) {
                        throw new ApiError(SESSION_EXPIRED, "登录已失效，请重新登录");
                    }
                }
                data = api.handle(request);
            }
            envelope.put("status", OK);
            envelope.put("message", data instanceof Message ? ((Message) data).text : "操作成功");
            envelope.put("data", data instanceof Message ? ((Message) data).data : data);
        } catch (ApiError e) {
            envelope.put("status", e.status);
            envelope.put("message", e.getMessage());
        }
        return envelope;
    }

    /** An answer that goes out as it is, without the envelope. */
    static class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    /** A success whose message the app shows. */
    static class Message {
        final String text;
        final Object data;

        Message(String text, Object data) {
            this.text = text;
            this.data = data;
        }
    }

    private static String sessionOf(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("JSESSIONID")) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        Thread.currentThread().join();
    }
}
