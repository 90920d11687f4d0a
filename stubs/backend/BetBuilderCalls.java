package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * Stand-in for the bet builder (PellaDex) service: the calls of offer/api/PellaDexApi.kt (through
 * offer/rest/BetBuilderRestManager), at the config's pellaDex base URL (the offer's when it names
 * none), answered from betbuilder.json: one record an event {eventId, markets [{id, name, odds
 * [{uuid, name, value}]}], nonCombinable [[uuid, uuid]]}.
 * - v2/getBetbuilderEvents: {"events": [the records' eventIds]}.
 * - v2/getBetbuilderMarketsForMatch: {"markets": [...]} of match_id (none: an empty list).
 * - v2/previewBetbuilderOdd: the combined odd of selected_odds_uuids (comma-joined):
 *   {"value": the product of their values, two decimals, "nonCombinableOddUuids": the odds that
 *   can't go with the picks}; a pair of picks that can't be combined gives no value.
 * - v2/buildBetbuilderOdd (POST; the sessionId header, match_id and selected_odds_uuids in the query
 *   string, no body) and v2/trackBetbuilderOddStatus (match_id, odd_uuid): the combined odd in the
 *   form of the app's ApiOdd {uuid "bb:<match>:<uuids>", name (the picks' names joined by " + "),
 *   marketName "Bet builder", value (the product of the picks' values, two decimals), status ACTIVE};
 *   picks that can't be combined (or not of the event) give no value and status BLOCK.
 * - events/{eventId}/combinations/{oddUuid} (server-sent events, the betslip's stream of a built
 *   odd, app/special/JalveDorOddsStreamManager): {eventId, oddUuid, value (as the build's, none
 *   when the picks can't be combined), locked (no value)}, sent again whenever betbuilder.json changes.
 */
final class BetBuilderCalls {

    private final DataStore store;

    BetBuilderCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "v2/getBetbuilderEvents", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject event : objects(store.list("betbuilder"))) ids.add(str(event, "eventId"));
            JsonObject answer = new JsonObject();
            answer.add("events", ids);
            return Reply.json(answer);
        });
        server.route("GET", "v2/getBetbuilderMarketsForMatch", r -> {
            JsonObject event = Records.find(store.list("betbuilder"), "eventId", r.param("match_id"));
            JsonObject answer = new JsonObject();
            answer.add("markets", event == null ? new JsonArray() : Records.arr(event, "markets"));
            return Reply.json(answer);
        });
        server.route("GET", "v2/previewBetbuilderOdd", r -> Reply.json(preview(r)));
        server.route("POST", "v2/buildBetbuilderOdd", r -> Reply.json(odd(r)));
        server.route("GET", "v2/trackBetbuilderOddStatus", r -> {
            String uuid = r.param("odd_uuid");
            String[] parts = uuid == null ? new String[0] : uuid.split(":", 3);
            return Reply.json(odd(r.param("match_id"), parts.length == 3 ? uuids(parts[2]) : List.of()));
        });
        server.route("GET", "events/{eventId}/combinations/{oddUuid}", r -> Sse.stream(r, store, new String[]{"betbuilder"},
                () -> combination(r.path("eventId"), r.path("oddUuid"))));
    }

    /** The combination message of the built odd [uuid] ("bb:<match>:<uuids>") of [eventId]. */
    private JsonObject combination(String eventId, String uuid) {
        String[] parts = uuid.split(":", 3);
        JsonObject odd = odd(eventId, parts.length == 3 ? uuids(parts[2]) : List.of());
        JsonObject message = new JsonObject();
        message.addProperty("eventId", eventId);
        message.addProperty("oddUuid", uuid);
        if (odd.has("value")) message.add("value", odd.get("value"));
        message.addProperty("locked", !odd.has("value"));
        return message;
    }

    private static List<String> uuids(String joined) {
        List<String> uuids = new ArrayList<>();
        if (joined == null) return uuids;
        for (String uuid : joined.split("\\s*,\\s*")) if (!uuid.isEmpty()) uuids.add(uuid);
        return uuids;
    }

    private JsonObject preview(Request r) {
        return preview(r.param("match_id"), uuids(r.param("selected_odds_uuids")));
    }

    private JsonObject preview(String matchId, List<String> picks) {
        JsonObject event = Records.find(store.list("betbuilder"), "eventId", matchId);
        Set<String> nonCombinable = new LinkedHashSet<>();
        boolean combinable = true;
        if (event != null) {
            for (com.google.gson.JsonElement pair : Records.arr(event, "nonCombinable")) {
                List<String> uuids = new ArrayList<>();
                pair.getAsJsonArray().forEach(u -> uuids.add(u.getAsString()));
                for (String pick : picks) {
                    if (!uuids.contains(pick)) continue;
                    for (String other : uuids) {
                        if (other.equals(pick)) continue;
                        nonCombinable.add(other);
                        if (picks.contains(other)) combinable = false;
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        Double value = combinable ? value(event, picks) : null;
        if (value != null) answer.addProperty("value", value);
        JsonArray excluded = new JsonArray();
        nonCombinable.forEach(excluded::add);
        answer.add("nonCombinableOddUuids", excluded);
        return answer;
    }

    /** The product of the picks' values (two decimals); null when a pick is not one of the event's. */
    private static Double value(JsonObject event, List<String> picks) {
        if (event == null || picks.isEmpty()) return null;
        double value = 1.0;
        for (String pick : picks) {
            JsonObject odd = null;
            for (JsonObject market : objects(Records.arr(event, "markets"))) {
                JsonObject found = Records.find(Records.arr(market, "odds"), "uuid", pick);
                if (found != null) odd = found;
            }
            if (odd == null) return null;
            value *= Records.num(odd, "value", 1.0);
        }
        return Records.round2(value);
    }

    private JsonObject odd(Request r) {
        return odd(r.param("match_id"), uuids(r.param("selected_odds_uuids")));
    }

    private JsonObject odd(String matchId, List<String> picks) {
        JsonObject event = Records.find(store.list("betbuilder"), "eventId", matchId);
        JsonObject preview = preview(matchId, picks);
        Double value = preview.has("value") ? preview.get("value").getAsDouble() : null;
        List<String> names = new ArrayList<>();
        for (String pick : picks) {
            for (JsonObject market : objects(event == null ? new JsonArray() : Records.arr(event, "markets"))) {
                JsonObject found = Records.find(Records.arr(market, "odds"), "uuid", pick);
                if (found != null) names.add(str(found, "name"));
            }
        }
        JsonObject odd = new JsonObject();
        odd.addProperty("uuid", "bb:" + matchId + ":" + String.join(",", picks));
        odd.addProperty("marketName", "Bet builder");
        odd.addProperty("name", String.join(" + ", names));
        if (value != null) odd.addProperty("value", value);
        odd.add("status", new JsonPrimitive(value == null ? "BLOCK" : "ACTIVE"));
        return odd;
    }
}
