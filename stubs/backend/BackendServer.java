package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's back-end servers (remote config, offer, user, ticket, cashout, stats and
 * analytics APIs), which cannot be reached here. One HTTP server on a loopback port answers the calls of the
 * app's API interfaces from the JSON files of a data folder and writes what the app sends back
 * into them. Every service answers under the server's root and also under its own first path
 * segment (config/, offer/, user/, ticket/, cashout/, stats/), so the remote config may give each
 * service a base URL of its own on the one server.
 *
 * The app reaches it through its remote config: the remote-config base URL (ApiRemoteConfig2.baseUrl)
 * is this server's base URL, and config.json, which the server answers for
 * cached-example/app-config, names this server ("${server}") for every other service.
 *
 * Start (after {@code mvn compile}): {@code java -cp target/classes:<the Maven class path>
 * backend.BackendServer <data folder> [port]} (port 0 or none = any free port); it prints its base
 * URL. Android classes (android-all) must be on the class path for the protobuf answers.
 */
public final class BackendServer implements AutoCloseable {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final String[] SERVICE_PREFIXES = {"config/", "offer/", "user/", "ticket/", "cashout/", "stats/"};

    private final HttpServer server;
    private final DataStore store;
    private final List<Route> routes = new ArrayList<>();
    /** One thread a call; streams hold theirs until they end. */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private BackendServer(HttpServer server, DataStore store) {
        this.server = server;
        this.store = store;
        new ConfigCalls(this).register();
        new OfferCalls(store).register(this);
        new BetBuilderCalls(store).register(this);
        UserCalls users = new UserCalls(store);
        users.register(this);
        new TicketCalls(store, users).register(this);
        new StatsCalls(store).register(this);
        new TvCalls(store).register(this);
        new ArticleCalls(store).register(this);
        new ContentCalls(store).register(this);
        new BonusCalls(store, users).register(this);
        new SocialCalls(store, users).register(this);
        new LeagueCalls(store, users).register(this);
        new AnalysisCalls(store, users).register(this);
        new ChatCalls(store, users).register(this);
        new VideoCalls(store, users).register(this);
        new CasinoCalls(store, this, users).register();
        new SurveyCalls(store).register(this);
        new PushCalls(store).register(this);
        new AnalyticsCalls(store).register(this);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static BackendServer start(Path dataDir, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, new DataStore(dataDir));
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, ending in a slash, e.g. http://127.0.0.1:41234/. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        if (host.contains(":")) host = "[" + host + "]";
        return "http://" + host + ":" + address.getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer <data folder> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer backend = start(Paths.get(args[0]).toAbsolutePath(), port);
        System.out.println("backend stand-in on " + backend.baseUrl() + " with data " + Paths.get(args[0]).toAbsolutePath());
        System.out.println("remote config: " + backend.baseUrl() + "cached-example/app-config");
    }

    // ---- routing ----

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{([A-Za-z0-9_]+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start())));
                regex.append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** Adds a route; the template is a path without the leading slash, {name} is one segment. */
    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (UserCalls.NotSignedIn e) {
            reply = Reply.error(401, "NOT_LOGGED_IN", "no valid session");
        } catch (Request.BadRequest e) {
            reply = Reply.error(400, "BAD_REQUEST", e.getMessage());
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            reply = Reply.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        if (reply.streamer != null) {
            exchange.sendResponseHeaders(reply.status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                reply.streamer.stream(out);
            } catch (IOException gone) {
                // the client closed the stream
            }
            return;
        }
        byte[] body = reply.body;
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String raw = exchange.getRequestURI().getRawPath();
        String path = raw.startsWith("/") ? raw.substring(1) : raw;
        List<String> candidates = new ArrayList<>();
        candidates.add(path);
        for (String prefix : SERVICE_PREFIXES) {
            if (path.startsWith(prefix)) candidates.add(path.substring(prefix.length()));
        }
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (String candidate : candidates) {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(candidate);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method) && !("HEAD".equals(method) && "GET".equals(route.method))) continue;
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
                }
                return route.handler.handle(new Request(exchange, candidate, params, readBody(exchange)));
            }
        }
        return pathKnown ? Reply.error(405, "METHOD_NOT_ALLOWED", method + " " + path)
                : Reply.error(404, "NOT_FOUND", "no call " + method + " " + path);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    // ---- request and reply ----

    /** One call: its path parameters, query parameters, headers and body. */
    static final class Request {
        static final class BadRequest extends RuntimeException {
            BadRequest(String message) {
                super(message);
            }
        }

        final HttpExchange exchange;
        final String path;
        final Map<String, String> pathParams;
        final Map<String, String> query;
        final byte[] rawBody;
        private JsonElement body;

        Request(HttpExchange exchange, String path, Map<String, String> pathParams, byte[] rawBody) {
            this.exchange = exchange;
            this.path = path;
            this.pathParams = pathParams;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.rawBody = rawBody;
        }

        String path(String name) {
            return pathParams.get(name);
        }

        /** A query parameter, or a form / JSON body field of that name; null when absent or blank. */
        String param(String name) {
            String value = query.get(name);
            if (value == null) {
                JsonElement field = body().isJsonObject() ? body().getAsJsonObject().get(name) : null;
                if (field != null && field.isJsonPrimitive()) value = field.getAsString();
            }
            return value == null || value.isEmpty() ? null : value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies == null) return null;
            for (String line : cookies) {
                for (String part : line.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
                }
            }
            return null;
        }

        /** The body as JSON: a JSON body as it is, a form body as an object of strings. */
        JsonElement body() {
            if (body == null) {
                String text = new String(rawBody, StandardCharsets.UTF_8).trim();
                String type = String.valueOf(header("Content-Type"));
                if (text.isEmpty()) {
                    body = JsonNull.INSTANCE;
                } else if (type.contains("application/x-www-form-urlencoded")) {
                    JsonObject form = new JsonObject();
                    parseForm(text).forEach((k, v) -> form.add(k, new JsonPrimitive(v)));
                    body = form;
                } else {
                    try {
                        body = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw new BadRequest("body is not JSON: " + e.getMessage());
                    }
                }
            }
            return body;
        }

        JsonObject bodyObject() {
            JsonElement b = body();
            if (!b.isJsonObject()) throw new BadRequest("a JSON object body is required");
            return b.getAsJsonObject();
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    interface Streamer {
        void stream(OutputStream out) throws IOException;
    }

    /** One answer: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Set for a stream (Sse): writes the body itself, for as long as it runs. */
        Streamer streamer;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement value) {
            return json(200, value);
        }

        static Reply json(int status, JsonElement value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply protobuf(byte[] bytes) {
            return new Reply(200, "application/protobuf", bytes);
        }

        /** An error in the envelope of the user API: {"data": null, "error": {"code", "message"}}. */
        static Reply error(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject envelope = new JsonObject();
            envelope.add("data", JsonNull.INSTANCE);
            envelope.add("error", error);
            return json(status, envelope);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Wraps data in the envelope that the app's BaseResponse and the offer responses share. */
    static JsonObject envelope(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.add("error", JsonNull.INSTANCE);
        return envelope;
    }

    // ---- the remote config call ----

    /**
     * remoteconfig/RemoteConfigApi.fetchConfig: GET cached-example/app-config with country,
     * environment, platform and locale. Answers config-COUNTRY.json of the data folder, else
     * config.json, with every "${server}" in it replaced by this server's base URL, so the config
     * points each service at this server whatever port it runs on.
     */
    private static final class ConfigCalls {
        private final BackendServer server;

        ConfigCalls(BackendServer server) {
            this.server = server;
        }

        void register() {
            server.route("GET", "cached-example/app-config", this::fetchConfig);
            server.route("POST", "cached-example/app-config", this::fetchConfig);
        }

        private Reply fetchConfig(Request request) {
            String country = request.param("country");
            JsonElement config = JsonNull.INSTANCE;
            if (country != null) config = server.store.read("config-" + country.toLowerCase());
            if (config.isJsonNull()) config = server.store.read("config");
            if (config.isJsonNull()) return Reply.error(404, "NO_CONFIG", "config.json is missing in " + server.store.dir());
            return Reply.json(resolve(config, server.baseUrl()));
        }

        private static JsonElement resolve(JsonElement value, String base) {
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                String text = value.getAsString();
                return text.contains("${server}") ? new JsonPrimitive(text.replace("${server}/", base).replace("${server}", base)) : value;
            }
            if (value.isJsonArray()) {
                com.google.gson.JsonArray out = new com.google.gson.JsonArray();
                for (JsonElement item : value.getAsJsonArray()) out.add(resolve(item, base));
                return out;
            }
            if (value.isJsonObject()) {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) out.add(e.getKey(), resolve(e.getValue(), base));
                return out;
            }
            return value;
        }
    }
}
