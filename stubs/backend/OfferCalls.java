package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.BackendServer.envelope;
import static backend.Records.instant;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The calls of offer/api/OfferApi.kt (through offer/rest/OfferRestManager) and the offer's two
 * server-sent event streams (offer/remote/OfferEventsSseClient), answered from sports.json (sports,
 * their categories and tournaments), events.json, odds.json (one record an odd, tied to its event
 * by eventId), market-groups.json, hot-tournaments.json and popular-rensator.json (the hot
 * tournaments and popular bets of the sports tab, for the content service's SportsOfferApi).
 *
 * Forms, as the offer models read them: the struct is ApiStructResponse {"data": [sport]}; events
 * are ApiEventsResponse {"data": [item]}, each item with its odds (uuid, marketId, name, value,
 * status ACTIVE / BLOCK / WIN, specialBetValue) and startTime in epoch milliseconds (events.json
 * may hold it as an ISO date); the calendar is ApiDatesWithActiveOfferResponse {"dates": [{date,
 * count}]}. A "name" given as an object of languages ({"en": .., "ro": ..}) goes out in the
 * language of the call.
 */
final class OfferCalls {

    private static final Set<String> CLOSED = new HashSet<>(Arrays.asList("finished", "ended", "closed", "canceled", "cancelled"));

    /** Fields of an event record that go out as they are (besides startTime and odds). */
    private static final String[] EVENT_FIELDS = {"id", "betradarId", "name", "home", "away", "sportId", "categoryId", "tournamentId",
            "offerState", "currentStatus", "type", "promoted"};

    private final DataStore store;

    OfferCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "v2/{lang}/struct", r -> Reply.json(envelope(struct(r.path("lang")))));
        server.route("GET", "v2/{lang}/events/by-date", this::eventsByDate);
        server.route("GET", "v2/{lang}/events/outrights/all", r -> events(r, e -> "outright".equals(str(e, "type"))));
        server.route("GET", "v2/{lang}/events/promoted", r -> events(r, e -> Records.bool(e, "promoted")));
        server.route("GET", "v2/{lang}/events/betradar/{eventId}", r -> events(r, e -> r.path("eventId").equals(str(e, "betradarId"))));
        server.route("GET", "v2/{lang}/events/search/{query}", this::search);
        server.route("GET", "v2/{lang}/events/{eventId}", r -> events(r, e -> r.path("eventId").equals(str(e, "id"))));
        server.route("GET", "v2/{lang}/sport/{sportId}/phase/{offerPhase}/market-groups", this::marketGroups);
        server.route("GET", "v2/{lang}/sport/{sportId}/tournaments", this::tournaments);
        server.route("GET", "offer/getDatesWithActiveOffer", this::datesWithActiveOffer);
        server.route("GET", "hot-tournaments/offer/{targetCode}/{date}", this::hotTournaments);
        server.route("GET", "popular-rensator/{targetCode}/{date}", this::popularRensaTor);
        server.route("GET", "specials/getSpecialsById", this::specialsById);
        server.route("GET", "offer/getSpecialsOfferByDate", this::specialsByDate);
        // The daily specials' file of a day and target code (offer/api/IxtaVoApi, at the config's content.baseUrl,
        // the offer's when it names none): daily-specials.json's records (id, name, eventIds: the special events of
        // events.json that each is made of), whose optional "date" (yyyy-MM-dd) names the one day it is served on.
        server.route("GET", "daily-specials-{date}-{targetCode}.json", r -> Reply.json(
                Records.filter(store.list("daily-specials"), s -> !s.has("date") || r.path("date").equals(str(s, "date")))));
        // SSE: the whole offer, sent again whenever the data files change.
        server.route("GET", "subscription/v2/{lang}/events/all", r -> Sse.stream(r, store, new String[]{"events", "odds"},
                () -> envelope(eventItems(store.list("events"), e -> !isClosed(e), false, r.path("lang")))));
        server.route("GET", "subscription/v2/{lang}/structure", r -> Sse.stream(r, store, new String[]{"sports", "events"},
                () -> envelope(struct(r.path("lang")))));
    }

    /** Sports with their categories and tournaments; each carries the count of its open events. */
    private JsonArray struct(String lang) {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject event : objects(store.list("events"))) {
            if (!isClosed(event)) counts.merge(String.valueOf(str(event, "tournamentId")), 1, Integer::sum);
        }
        JsonArray sports = localize(store.list("sports"), lang).getAsJsonArray();
        for (JsonObject sport : objects(sports)) {
            int sportCount = 0;
            for (JsonObject category : objects(Records.arr(sport, "categories"))) {
                int categoryCount = 0;
                for (JsonObject tournament : objects(Records.arr(category, "tournaments"))) {
                    int n = counts.getOrDefault(str(tournament, "id"), 0);
                    tournament.addProperty("eventCount", n);
                    categoryCount += n;
                }
                category.addProperty("eventCount", categoryCount);
                sportCount += categoryCount;
            }
            sport.addProperty("eventCount", sportCount);
        }
        return sports;
    }

    /** Start bound inclusive, end bound exclusive, as offer.model.OddsFilter matches locally. */
    private Reply eventsByDate(Request request) {
        Instant from = instant(request.param("startDate"));
        Instant to = instant(request.param("endDate"));
        String sportId = request.param("sportId");
        String categoryId = request.param("categoryId");
        String tournaments = request.param("tournamentIds");
        Set<String> tournamentIds = tournaments == null ? null : new HashSet<>(Arrays.asList(tournaments.split("\\s*,\\s*")));
        String offerState = request.param("offerState");
        String currentStatus = request.param("currentStatus");
        return events(request, e -> {
            String type = str(e, "type");
            if ("outright".equals(type) || "special".equals(type)) return false;
            Instant start = startOf(e);
            if (from != null && (start == null || start.isBefore(from))) return false;
            if (to != null && (start == null || !start.isBefore(to))) return false;
            if (sportId != null && !sportId.equals(str(e, "sportId"))) return false;
            if (categoryId != null && !categoryId.equals(str(e, "categoryId"))) return false;
            if (tournamentIds != null && !tournamentIds.contains(str(e, "tournamentId"))) return false;
            if (offerState != null && !offerState.equalsIgnoreCase(str(e, "offerState"))) return false;
            return currentStatus == null || currentStatus.equalsIgnoreCase(str(e, "currentStatus"));
        });
    }

    private Reply search(Request request) {
        String query = request.path("query").toLowerCase(Locale.ROOT).trim();
        Instant from = instant(request.param("startDate"));
        String lang = request.path("lang");
        return events(request, e -> {
            Instant start = startOf(e);
            if (from != null && (start == null || start.isBefore(from))) return false;
            JsonObject shown = localize(e, lang).getAsJsonObject();
            String text = (str(shown, "name") + " " + str(shown, "home") + " " + str(shown, "away")).toLowerCase(Locale.ROOT);
            return !query.isEmpty() && text.contains(query);
        });
    }

    private Reply events(Request request, Predicate<JsonObject> keep) {
        return events(request, store.list("events"), keep);
    }

    private Reply events(Request request, JsonArray events, Predicate<JsonObject> keep) {
        boolean withResults = "true".equalsIgnoreCase(request.param("oddsResults"));
        return Reply.json(envelope(eventItems(events, keep, withResults, request.path("lang"))));
    }

    /**
     * The events that pass, by start time, in the form of ApiEventsResponse.Item, each with its odds;
     * settled odds (WIN, LOST, ...) only when withResults.
     */
    private JsonArray eventItems(JsonArray events, Predicate<JsonObject> keep, boolean withResults, String lang) {
        JsonArray odds = store.list("odds");
        JsonArray out = new JsonArray();
        objects(events).stream()
                .filter(keep)
                .sorted((a, b) -> Long.compare(millis(a), millis(b)))
                .forEach(event -> {
                    JsonObject item = new JsonObject();
                    for (String field : EVENT_FIELDS) if (event.has(field)) item.add(field, event.get(field));
                    if (startOf(event) != null) item.addProperty("startTime", millis(event));
                    JsonArray eventOdds = new JsonArray();
                    for (JsonObject odd : objects(odds)) {
                        if (!String.valueOf(str(event, "id")).equals(str(odd, "eventId"))) continue;
                        String status = str(odd, "status") == null ? "ACTIVE" : str(odd, "status").toUpperCase(Locale.ROOT);
                        if (!withResults && !status.equals("ACTIVE") && !status.equals("BLOCK")) continue;
                        JsonObject o = new JsonObject();
                        o.add("uuid", odd.get("uuid"));
                        o.add("marketId", odd.get("marketId"));
                        if (odd.has("marketName")) o.add("marketName", odd.get("marketName"));
                        o.add("name", odd.get("name"));
                        o.add("value", odd.get("value"));
                        o.addProperty("status", status);
                        if (odd.has("specialBetValue")) o.add("specialBetValue", odd.get("specialBetValue"));
                        eventOdds.add(o);
                    }
                    item.add("odds", eventOdds);
                    out.add(localize(item, lang));
                });
        return out;
    }

    private Reply marketGroups(Request request) {
        String sportId = request.path("sportId");
        String phase = request.path("offerPhase");
        JsonArray groups = Records.filter(store.list("market-groups"), g ->
                sportId.equals(str(g, "sportId")) && (str(g, "offerPhase") == null || phase.equalsIgnoreCase(str(g, "offerPhase"))));
        return Reply.json(envelope(localize(groups, request.path("lang"))));
    }

    /** The tournaments of a sport, grouped by category: [{categoryId, categoryName, tournaments}]. */
    private Reply tournaments(Request request) {
        JsonObject sport = Records.find(localize(store.list("sports"), request.path("lang")).getAsJsonArray(), "id", request.path("sportId"));
        JsonArray groups = new JsonArray();
        if (sport != null) {
            for (JsonObject category : objects(Records.arr(sport, "categories"))) {
                JsonObject group = new JsonObject();
                group.add("categoryId", category.get("id"));
                group.add("categoryName", category.get("name"));
                group.add("tournaments", Records.arr(category, "tournaments"));
                groups.add(group);
            }
        }
        return Reply.json(envelope(groups));
    }

    /**
     * The hot tournaments (offer/api/SportsOfferApi.fetchHotTournaments, ApiValdeFen) of a target on a
     * day ("yyyy-MM-dd"), from hot-tournaments.json, a bare list ordered by "order". A record may
     * name its "targetCode" and its "dates"; without them it is featured for every target and day.
     */
    private Reply hotTournaments(Request request) {
        String target = request.path("targetCode");
        String day = request.path("date");
        JsonArray featured = Records.filter(store.list("hot-tournaments"), t ->
                (str(t, "targetCode") == null || target.equalsIgnoreCase(str(t, "targetCode")))
                        && (!t.has("dates") || Records.arr(t, "dates").contains(new JsonPrimitive(day))));
        JsonArray answer = new JsonArray();
        objects(featured).stream()
                .sorted(java.util.Comparator.comparingInt(t -> t.has("order") ? t.get("order").getAsInt() : Integer.MAX_VALUE))
                .forEach(t -> {
                    JsonObject copy = t.deepCopy();
                    copy.remove("targetCode");
                    copy.remove("dates");
                    answer.add(copy);
                });
        return Reply.json(answer);
    }

    /**
     * The popular bets (RensaTor) of a target on a day (offer/api/SportsOfferApi.fetchPopularRensaTor,
     * ApiPopularNorriVia): a bare list from popular-rensator.json, each record with its sportId,
     * eventId and oddUuids. A record may name its "targetCode" and its "dates"; only bets whose event
     * is still open and whose odds are all active go out.
     */
    private Reply popularRensaTor(Request request) {
        String target = request.path("targetCode");
        String day = request.path("date");
        JsonArray answer = new JsonArray();
        for (JsonObject bet : objects(store.list("popular-rensator"))) {
            if (str(bet, "targetCode") != null && !target.equalsIgnoreCase(str(bet, "targetCode"))) continue;
            if (bet.has("dates") && !Records.arr(bet, "dates").contains(new JsonPrimitive(day))) continue;
            JsonObject event = Records.find(store.list("events"), "id", str(bet, "eventId"));
            if (event == null || CLOSED.contains(String.valueOf(str(event, "currentStatus")).toLowerCase(Locale.ROOT))) continue;
            boolean open = true;
            for (com.google.gson.JsonElement uuid : Records.arr(bet, "oddUuids")) {
                JsonObject odd = Records.find(store.list("odds"), "uuid", uuid.getAsString());
                if (odd == null || !"ACTIVE".equalsIgnoreCase(str(odd, "status"))) open = false;
            }
            if (!open) continue;
            JsonObject copy = bet.deepCopy();
            copy.remove("targetCode");
            copy.remove("dates");
            answer.add(copy);
        }
        return Reply.json(answer);
    }

    /** Days (in the asked time zone) from today on that have open events, with their counts. */
    private Reply datesWithActiveOffer(Request request) {
        java.time.ZoneId zone = Records.zone(request.param("timezone"));
        LocalDate today = LocalDate.now(zone);
        Map<String, Integer> days = new TreeMap<>();
        for (JsonObject event : objects(store.list("events"))) {
            Instant start = startOf(event);
            if (start == null || isClosed(event)) continue;
            LocalDate day = start.atZone(zone).toLocalDate();
            if (!day.isBefore(today)) days.merge(day.toString(), 1, Integer::sum);
        }
        JsonArray dates = new JsonArray();
        days.forEach((day, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("date", day);
            item.addProperty("count", count);
            dates.add(item);
        });
        JsonObject out = new JsonObject();
        out.add("dates", dates);
        return Reply.json(out);
    }

    private Reply specialsById(Request request) {
        String ids = request.param("specialIds");
        if (ids == null) throw new Request.BadRequest("specialIds is required");
        Set<String> wanted = new HashSet<>(Arrays.asList(ids.split("\\s*,\\s*")));
        return events(request, e -> "special".equals(str(e, "type")) && wanted.contains(str(e, "id")));
    }

    private Reply specialsByDate(Request request) {
        Instant from = instant(request.param("startDate"));
        Instant to = instant(request.param("endDate"));
        if (from == null || to == null) throw new Request.BadRequest("startDate and endDate are required");
        String status = request.param("status");
        String results = request.param("results");
        int limit = results == null ? Integer.MAX_VALUE : Integer.parseInt(results);
        JsonArray specials = Records.filter(store.list("events"), e -> {
            Instant start = startOf(e);
            return "special".equals(str(e, "type")) && start != null && !start.isBefore(from) && !start.isAfter(to)
                    && (status == null || status.equalsIgnoreCase(str(e, "currentStatus")));
        });
        JsonArray limited = new JsonArray();
        for (JsonElement e : specials) if (limited.size() < limit) limited.add(e);
        return events(request, limited, e -> true);
    }

    static boolean isClosed(JsonObject event) {
        String status = str(event, "currentStatus");
        return status != null && CLOSED.contains(status.toLowerCase(Locale.ROOT));
    }

    /** The event's start: startTime as epoch milliseconds or an ISO date. */
    static Instant startOf(JsonObject event) {
        return instant(str(event, "startTime"));
    }

    private static long millis(JsonObject event) {
        Instant start = startOf(event);
        return start == null ? Long.MAX_VALUE : start.toEpochMilli();
    }

    /** Replaces each "name" object of languages by its text in lang (else English, else the first). */
    static JsonElement localize(JsonElement value, String lang) {
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) out.add(localize(item, lang));
            return out;
        }
        if (!value.isJsonObject()) return value;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
            JsonElement v = field.getValue();
            if (field.getKey().equals("name") && v.isJsonObject() && !v.getAsJsonObject().isEmpty()) {
                JsonObject names = v.getAsJsonObject();
                String key = lang == null ? null : lang.toLowerCase(Locale.ROOT);
                JsonElement text = key != null && names.has(key) ? names.get(key)
                        : key != null && key.length() > 2 && names.has(key.substring(0, 2)) ? names.get(key.substring(0, 2))
                        : names.has("en") ? names.get("en") : names.entrySet().iterator().next().getValue();
                out.add("name", text.isJsonPrimitive() ? text : new JsonPrimitive(text.toString()));
            } else {
                out.add(field.getKey(), localize(v, lang));
            }
        }
        return out;
    }
}
