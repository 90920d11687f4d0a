package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.arr;
import static backend.Records.num;
import static backend.Records.obj;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The casino games calls of app/quavera/data/CasinoGamesService.kt (the games lobby), in JSON,
 * from casino.json: {"config": {currency, jackpotsEnabled}, "categories": [{id, name, order}],
 * "games": [{id, name, imageUrl, gameCode, provider, path, vertical, categoryIds}],
 * "jackpots": [{categoryId, name, pots: [{id, amount, dropInSeconds | dropTime, state?}], games?: [{id, name, gameCode}]}]}.
 * <ul>
 * <li>casino/config: the config, its imageBaseUrl the stand-in's casino/images/ unless the data names one;</li>
 * <li>casino/games[?vertical=]: the games (of that vertical), without the vertical field;</li>
 * <li>casino/categories[?vertical=]: the categories in their order, each with the games (of that
 *     vertical) that list it in their categoryIds; categories with no such game are left out;</li>
 * <li>POST casino/launch {externalGameId, gameCode, isDemo}: the launch of a listed game (found by its id,
 *     else its game code): {url, headers}, the url the stand-in's casino/play/{path} page of the game in
 *     demo or real mode (real mode names the signed-in player, when the call carries a session);
 *     404 GAME_NOT_FOUND for a game that casino.json does not list;</li>
 * <li>casino/play/{path}: a small HTML page of the game named by its path;</li>
 * <li>casino/recently-played: the games that were played last, newest first ({"games": [...]}, as
 *     casino/games), from casino.json's "recentlyPlayed" (game ids); each launch puts its game first
 *     there (at most ten are kept) and writes casino.json back;</li>
 * <li>casino/jackpots: the jackpots, each pot's dropTime (epoch ms) counted from now when the data
 *     gives dropInSeconds, and its state (unless given) from the time left: WON once it has dropped,
 *     HEATING in its last ten minutes, else ACTIVE.</li>
 * <li>api/{country}/v2/state: the live casino tables' states (app/quavera/data/TableStateApi.kt, at
 *     the config's quaveRaBaseUrl), a JSON list of casino.json's "tableStates" [{tableId, ...}] whose
 *     "country" (optional) is the path's country code (any case); states name their tables by the
 *     games' ids.</li>
 * <li>api/{country}/v2/diff: the table states' diff stream (server-sent events, app/coroutine/TableStateFunction.kt):
 *     one message, a JSON list of casino.json's "tableStateDiffs" [{tableId, status}] for the country as above,
 *     sent again whenever casino.json changes.</li>
 * <li>casino/jackpot-feeds: the jackpot feeds (app/quavera/data/JackpotFeedsApi.kt) from jackpot-feeds.json
 *     [{jackpotId, name, categoryId, pots: [{potId, type, amount, dropInSeconds | dropTime, state?}], games: [{id, name,
 *     gameCode}]}]: {"jackpots": [...]}, each pot's dropTime and state as for casino/jackpots;</li>
 * <li>casino/jackpot-feeds/stream: the jackpot feeds' stream (server-sent events, app/coroutine/JackpotFeedsService.kt):
 *     a JSON list of the pots' states [{jackpotId, pots: [{potId, amount, state}]}] of jackpot-feeds.json, sent
 *     again whenever jackpot-feeds.json changes.</li>
 * </ul>
 */
final class CasinoCalls {

    private static final long HEATING_MILLIS = 10 * 60 * 1000L;

    private final DataStore store;
    private final BackendServer server;
    private final UserCalls users;

    CasinoCalls(DataStore store, BackendServer server, UserCalls users) {
        this.store = store;
        this.server = server;
        this.users = users;
    }

    void register() {
        server.route("GET", "casino/config", r -> Reply.json(config()));
        server.route("GET", "casino/games", r -> Reply.json(games(r)));
        server.route("GET", "casino/categories", r -> Reply.json(categories(r)));
        server.route("GET", "casino/jackpots", r -> Reply.json(jackpots()));
        server.route("GET", "casino/recently-played", r -> Reply.json(recentlyPlayed()));
        server.route("POST", "casino/launch", this::launch);
        server.route("GET", "casino/play/{path}", this::play);
        server.route("GET", "api/{country}/v2/state", r -> Reply.json(tableStates(r.path("country"))));
        // SSE: the table states' diff, sent again whenever casino.json changes.
        server.route("GET", "api/{country}/v2/diff", r -> Sse.stream(r, store, new String[]{"casino"},
                () -> tableStates("tableStateDiffs", r.path("country"))));
        server.route("GET", "casino/jackpot-feeds", r -> Reply.json(jackpotFeeds()));
        // SSE: the pots' states of the jackpot feeds, sent again whenever jackpot-feeds.json changes.
        server.route("GET", "casino/jackpot-feeds/stream", r -> Sse.stream(r, store, new String[]{"jackpot-feeds"},
                this::jackpotFeedStates));
    }

    /** The table states of casino.json for [country] (those naming no country are every country's). */
    private JsonArray tableStates(String country) {
        return tableStates("tableStates", country);
    }

    /** The states of casino.json's list [key] for [country] (those naming no country are every country's). */
    private JsonArray tableStates(String key, String country) {
        JsonArray out = new JsonArray();
        for (JsonObject state : objects(arr(data(), key))) {
            String of = str(state, "country");
            if (of != null && !of.equalsIgnoreCase(country)) continue;
            JsonObject copy = state.deepCopy();
            copy.remove("country");
            out.add(copy);
        }
        return out;
    }

    private JsonObject data() {
        JsonElement data = store.read("casino");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private JsonObject config() {
        JsonObject config = obj(data(), "config").deepCopy();
        if (str(config, "imageBaseUrl") == null) {
            config.addProperty("imageBaseUrl", server.baseUrl() + "casino/images/");
        }
        return config;
    }

    /** The games of [request]'s vertical (every game when it names none), as the app reads them. */
    private List<JsonObject> gamesOf(Request request) {
        String vertical = request.param("vertical");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : objects(arr(data(), "games"))) {
            if (vertical != null && !vertical.equalsIgnoreCase(String.valueOf(str(game, "vertical")))) continue;
            JsonObject out = game.deepCopy();
            out.remove("vertical");
            games.add(out);
        }
        return games;
    }

    private JsonObject games(Request request) {
        JsonArray games = new JsonArray();
        gamesOf(request).forEach(games::add);
        JsonObject body = new JsonObject();
        body.add("games", games);
        return body;
    }

    private JsonObject categories(Request request) {
        List<JsonObject> games = gamesOf(request);
        List<JsonObject> categories = new ArrayList<>(objects(arr(data(), "categories")));
        categories.sort(Comparator.comparingDouble(c -> num(c, "order", Double.MAX_VALUE)));
        JsonArray out = new JsonArray();
        for (JsonObject category : categories) {
            String id = str(category, "id");
            JsonArray listed = new JsonArray();
            for (JsonObject game : games) {
                if (arr(game, "categoryIds").contains(new JsonPrimitive(id))) listed.add(game);
            }
            if (listed.size() == 0) continue;
            JsonObject copy = category.deepCopy();
            copy.add("games", listed);
            out.add(copy);
        }
        JsonObject body = new JsonObject();
        body.add("categories", out);
        return body;
    }

    private JsonObject findGame(String id, String gameCode) {
        for (JsonObject game : objects(arr(data(), "games"))) {
            if (id != null && id.equals(str(game, "id"))) return game;
        }
        for (JsonObject game : objects(arr(data(), "games"))) {
            if (gameCode != null && gameCode.equals(str(game, "gameCode"))) return game;
        }
        return null;
    }

    private Reply launch(Request request) {
        JsonObject game = findGame(request.param("externalGameId"), request.param("gameCode"));
        if (game == null) return Reply.error(404, "GAME_NOT_FOUND", "no such game");
        boolean demo = Boolean.parseBoolean(request.param("isDemo"));
        String path = str(game, "path") != null ? str(game, "path") : str(game, "id");
        StringBuilder url = new StringBuilder(server.baseUrl()).append("casino/play/").append(path)
                .append("?mode=").append(demo ? "demo" : "real");
        if (!demo) {
            JsonObject user = users.sessionUser(request);
            if (user != null) url.append("&player=").append(str(user, "userId"));
        }
        played(str(game, "id"));
        JsonObject headers = new JsonObject();
        headers.addProperty("X-Game-Code", String.valueOf(str(game, "gameCode")));
        JsonObject body = new JsonObject();
        body.addProperty("url", url.toString());
        body.add("headers", headers);
        return Reply.json(body);
    }

    /** The games of casino.json's recentlyPlayed ids, in that order (ids it doesn't list are skipped). */
    private JsonObject recentlyPlayed() {
        JsonObject data = data();
        JsonArray games = new JsonArray();
        for (JsonElement id : arr(data, "recentlyPlayed")) {
            JsonObject game = findGame(id.getAsString(), null);
            if (game == null) continue;
            JsonObject out = game.deepCopy();
            out.remove("vertical");
            games.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("games", games);
        return body;
    }

    /** Puts the game [id] first in casino.json's recentlyPlayed (at most ten kept) and writes it back. */
    private synchronized void played(String id) {
        if (id == null) return;
        JsonObject data = data().deepCopy();
        JsonArray recent = new JsonArray();
        recent.add(id);
        for (JsonElement other : arr(data, "recentlyPlayed")) {
            if (recent.size() >= 10) break;
            if (!id.equals(other.getAsString())) recent.add(other);
        }
        data.add("recentlyPlayed", recent);
        store.write("casino", data);
    }

    private Reply play(Request request) {
        String path = request.path("path");
        for (JsonObject game : objects(arr(data(), "games"))) {
            if (path.equals(str(game, "path")) || path.equals(str(game, "id"))) {
                String html = "<html><head><title>" + str(game, "name") + "</title></head><body><h1>"
                        + str(game, "name") + "</h1><p>" + str(game, "provider") + "</p></body></html>";
                return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return Reply.error(404, "GAME_NOT_FOUND", "no such game");
    }

    private JsonObject jackpots() {
        JsonObject body = new JsonObject();
        body.add("jackpots", withDropTimes(arr(data(), "jackpots")));
        return body;
    }

    /** jackpot-feeds.json's jackpots, as casino/jackpots gives its own. */
    private JsonObject jackpotFeeds() {
        JsonObject body = new JsonObject();
        body.add("jackpots", withDropTimes(feeds()));
        return body;
    }

    /** The states of jackpot-feeds.json's pots: [{jackpotId, pots: [{potId, amount, state}]}]. */
    private JsonArray jackpotFeedStates() {
        JsonArray out = new JsonArray();
        for (JsonObject jackpot : objects(withDropTimes(feeds()))) {
            JsonArray pots = new JsonArray();
            for (JsonObject pot : objects(arr(jackpot, "pots"))) {
                JsonObject state = new JsonObject();
                state.add("potId", pot.get("potId"));
                state.add("amount", pot.get("amount"));
                state.add("state", pot.get("state"));
                pots.add(state);
            }
            JsonObject states = new JsonObject();
            states.add("jackpotId", jackpot.get("jackpotId"));
            states.add("pots", pots);
            out.add(states);
        }
        return out;
    }

    private JsonArray feeds() {
        JsonElement feeds = store.read("jackpot-feeds");
        return feeds != null && feeds.isJsonArray() ? feeds.getAsJsonArray() : new JsonArray();
    }

    /**
     * Copies of the jackpots with each pot's dropTime (epoch ms) counted from now when it gives dropInSeconds,
     * and its state (unless given) from the time left: WON once it has dropped, HEATING in its last ten
     * minutes, else ACTIVE.
     */
    private JsonArray withDropTimes(JsonArray jackpots) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject jackpot : objects(jackpots)) {
            JsonObject copy = jackpot.deepCopy();
            JsonArray pots = new JsonArray();
            for (JsonObject pot : objects(arr(jackpot, "pots"))) {
                JsonObject potOut = pot.deepCopy();
                long dropTime = pot.has("dropInSeconds")
                        ? now + (long) (num(pot, "dropInSeconds", 0) * 1000)
                        : (long) num(pot, "dropTime", now);
                potOut.remove("dropInSeconds");
                potOut.addProperty("dropTime", dropTime);
                if (str(pot, "state") == null) {
                    long left = dropTime - now;
                    potOut.addProperty("state", left <= 0 ? "WON" : left <= HEATING_MILLIS ? "HEATING" : "ACTIVE");
                }
                pots.add(potOut);
            }
            copy.add("pots", pots);
            out.add(copy);
        }
        return out;
    }
}
