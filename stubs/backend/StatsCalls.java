package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The soccer statistics calls of app/soccer/SoccerApi.kt (and the tennis ranking tables of
 * app/stats/StatsApi.kt, "tennis/tables" with its "type" query, and a competition's cup of
 * competitions/CupStatsApi.kt, "competition/cup" with its "competition_key" query, and a season's results of
 * statsrest/CompetitionResultsApi.kt, "competition/results" with its "sport_id" and "season_id" queries, and a season's
 * standings of app/competition/table/CompetitionTableApi.kt, "competition/table" with its "competition_key" and
 * "season_key" queries, and a general-sport
 * match of pointbypointdata/MatchDetailApi.kt, "event/detail" with its "id" query, and the stats search of
 * app/stats/StatsApi.kt, POST "search" with its query body), answered in Wire protobuf with the
 * project's own messages (com.peldeto.proto.soccer). stats.json holds the answers as JSON, one
 * record a call: {"call": "soccer/competition/standings", "params": {"season_id": "..."},
 * "body": {fields of the message, by their Kotlin names}}. The record whose call is the path
 * (without its {applicationVariant}/{languageCode} tail) and whose params all equal the query's (a list: any of its
 * values) is
 * encoded with the message type that SoccerApi names for that path.
 */
final class StatsCalls {

    /** Path of each SoccerApi call (less the variant and language segments) and its message type. */
    private static final String[][] CALLS = {
            {"competition/rankings", "com.peldeto.proto.soccer.PlayerSeasonRankings"},
            {"competition/rankings/top_rankings", "com.peldeto.proto.soccer.PlayerSeasonTopRankings"},
            {"competition/rankings/filters", "com.peldeto.proto.soccer.AvailableSeasonStats"},
            {"soccer/competition/standings/bytable", "com.peldeto.proto.soccer.Standings"},
            {"soccer/competition/standings/byteam", "com.peldeto.proto.soccer.StandingsByTeam"},
            {"soccer/competition/standings", "com.peldeto.proto.soccer.Standings"},
            {"soccer/competition/details", "com.peldeto.proto.soccer.DravaNia"},
            {"soccer/competition/cup", "com.peldeto.proto.soccer.SeasonCups"},
            {"soccer/competition/cup/byteam", "com.peldeto.proto.soccer.TeamCupsEliminations"},
            {"soccer/events/byseason", "com.peldeto.proto.soccer.Events"},
            {"soccer/events/byteam", "com.peldeto.proto.soccer.Events"},
            {"soccer/events/headtohead", "com.peldeto.proto.soccer.HeadToHead"},
            {"soccer/event/detail/lineups", "com.peldeto.proto.soccer.Lineups"},
            {"soccer/event/playermatchstats", "com.peldeto.proto.soccer.PlayerMatchStats"},
            {"soccer/event/detail", "com.peldeto.proto.soccer.EventDetail"},
            {"player/overview", "com.peldeto.proto.soccer.DormeRo"},
            {"player/stats", "com.peldeto.proto.soccer.PlayerSeasonStats"},
            {"player/stats/filters", "com.peldeto.proto.soccer.PlayerStatsFilters"},
            {"soccer/teams/squad", "com.peldeto.proto.soccer.Squad"},
            {"soccer/teams/missingplayers", "com.peldeto.proto.soccer.MissingPlayers"},
            {"soccer/teams/teamoverview", "com.peldeto.proto.soccer.TeamOverview"},
            {"soccer/teams/team-player-rankings/filters", "com.peldeto.proto.soccer.SeasonalTeamPlayerRankingsFilters"},
            {"soccer/teams/team-player-rankings/top-players", "com.peldeto.proto.soccer.SeasonalTeamTopPlayers"},
            {"soccer/teams/team-player-rankings", "com.peldeto.proto.soccer.PlayerSeasonRankings"},
            {"soccer/top-markets/players", "com.peldeto.proto.soccer.TopPlayerOdds"},
            {"teams/statistics", "com.ixvavan.TeamStatistics"},
            {"tennis/tables", "com.ixvavan.TennisRankings"},
            // A team's (a tennis player's) details by its "team_id" (interactor/TeamDetailsInteractor.kt).
            {"teams/details", "com.ixvavan.TeamDetails"},
            // A team's league tables and cups by its "team_id" (competitionapi/TeamCompetitionsApi.kt: a team's competitions page).
            {"teams/tables", "com.ixvavan.TablesByTeam"},
            {"teams/cups", "com.ixvavan.CupsByTeam"},
            {"competition/cup", "com.ixvavan.Cup"},
            // A season's standings (app/competition/table/CompetitionTableApi.kt: "competition_key", "season_key").
            {"competition/table", "com.ixvavan.Table"},
            {"competition/results", "com.ixvavan.CompetitionMatches"},
            // A general-sport match with its point-by-point games (the tennis point-by-point page).
            {"event/detail", "com.ixvavan.MatchDetail"},
            // A general-sport match's lineups by its "id" (valreto/BasketballLineupsApi.kt: the basketball lineups page).
            {"event/lineups", "com.ixvavan.Lineups"},
            // A general-sport team's squad by its "team_id" (valreto/BasketballLineupsApi.kt).
            {"teams/squad", "com.ixvavan.Squad"},
            // Two teams' head-to-head of the general stats (headtoheadapi/HeadToHeadApi.kt: "team1_id", "team2_id").
            {"events/headtohead", "com.ixvavan.HeadToHead"},
            // A general-sport player's details by his "player_id" (statsapi/PlayerDetailsApi.kt: a player's overview page).
            {"player/details", "com.ixvavan.PlayerDetails"},
            // The TV guide: the events on TV with their channels (tvguide/TvGuideApi.kt: a match's TV channels dialog).
            {"tv/guide", "com.ixvavan.TvGuide"},
    };

    private final DataStore store;

    StatsCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        for (String[] call : CALLS) {
            server.route("GET", call[0] + "/{variant}/{lang}", r -> answer(r, call[0], call[1]));
            server.route("GET", call[0] + "/{variant}/{lang}/", r -> answer(r, call[0], call[1]));
        }
        // The stats search of app/stats/StatsApi.kt (POST "search/{languageId}/{regionId}", a SearchQuery body
        // {query, types}), answered with a com.ixvavan.Search: the teams, players and competitions of stats.json's
        // "search" record whose names hold the query (any case), of the types asked ("team", "player", "competition").
        server.route("POST", "search/{variant}/{lang}", this::search);
    }

    private Reply search(Request request) throws Exception {
        String query = request.param("query");
        JsonElement asked = request.body().isJsonObject() ? request.body().getAsJsonObject().get("types") : null;
        List<String> types = new ArrayList<>();
        if (asked != null && asked.isJsonArray()) for (JsonElement type : asked.getAsJsonArray()) types.add(type.getAsString());
        JsonObject all = null;
        for (JsonObject record : objects(store.list("stats"))) {
            if ("search".equals(str(record, "call")) && record.get("body") != null) all = record.getAsJsonObject("body");
        }
        JsonObject found = new JsonObject();
        String[][] lists = {{"teams", "team"}, {"players", "player"}, {"competitions", "competition"}};
        for (String[] list : lists) {
            JsonArray matching = new JsonArray();
            JsonElement items = all == null ? null : all.get(list[0]);
            if (query != null && (types.isEmpty() || types.contains(list[1])) && items != null && items.isJsonArray()) {
                for (JsonObject item : objects(items.getAsJsonArray())) {
                    String name = str(item, "name");
                    if (name != null && name.toLowerCase().contains(query.toLowerCase())) matching.add(item);
                }
            }
            found.add(list[0], matching);
        }
        return protobuf("com.ixvavan.Search", found);
    }

    private Reply answer(Request request, String call, String messageType) throws Exception {
        JsonObject found = null;
        for (JsonObject record : objects(store.list("stats"))) {
            if (!call.equals(str(record, "call"))) continue;
            JsonElement params = record.get("params");
            boolean matches = true;
            if (params != null && params.isJsonObject()) {
                for (Map.Entry<String, JsonElement> p : params.getAsJsonObject().entrySet()) {
                    // A list of values matches any one of them (a competition asked by either of its keys).
                    JsonElement v = p.getValue();
                    boolean any = false;
                    for (JsonElement one : v.isJsonArray() ? v.getAsJsonArray() : java.util.List.of(v)) {
                        if (one.getAsString().equals(request.query.get(p.getKey()))) any = true;
                    }
                    if (!any) matches = false;
                }
            }
            if (matches) found = record;
        }
        if (found == null) return Reply.error(404, "NO_STATS", "stats.json has no " + call + " for " + request.query);
        JsonElement body = found.get("body");
        return protobuf(messageType, body == null ? new JsonObject() : body);
    }

    // ---- JSON to Wire message ----

    /** Builds a Wire message of the given type from JSON named by its Kotlin field names (or JSON / proto names). */
    /** A reply of the app's protobuf message [messageType] built from [body]. */
    static Reply protobuf(String messageType, JsonElement body) throws Exception {
        Message<?, ?> message = (Message<?, ?>) build(Class.forName(messageType), body);
        return Reply.protobuf(message.encode());
    }

    static Object build(Class<?> type, JsonElement json) throws ReflectiveOperationException {
        if (!json.isJsonObject()) throw new IllegalArgumentException(type.getSimpleName() + " needs a JSON object, not " + json);
        JsonObject object = json.getAsJsonObject();
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.getAnnotation(WireField.class) != null && !Modifier.isStatic(field.getModifiers())) fields.add(field);
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(WireField.class).schemaIndex()));
        Constructor<?> constructor = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == fields.size() + 1 && params[params.length - 1] == okio.ByteString.class) constructor = c;
        }
        if (constructor == null) throw new IllegalStateException("no field constructor in " + type.getName());
        Class<?>[] params = constructor.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (!box(params[i]).isAssignableFrom(box(field.getType()))) {
                throw new IllegalStateException(type.getName() + ": parameter " + i + " is not field " + field.getName());
            }
            WireField wire = field.getAnnotation(WireField.class);
            JsonElement value = object.get(field.getName());
            if (value == null && !wire.jsonName().isEmpty()) value = object.get(wire.jsonName());
            if (value == null && !wire.declaredName().isEmpty()) value = object.get(wire.declaredName());
            args[i] = value == null || value.isJsonNull() ? absent(field, wire) : convert(field.getGenericType(), value);
        }
        args[params.length - 1] = okio.ByteString.EMPTY;
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /** The value of a field that the JSON leaves out: empty list / map, null for messages and proto2, else identity. */
    private static Object absent(Field field, WireField wire) {
        Class<?> type = field.getType();
        if (List.class.isAssignableFrom(type)) return new ArrayList<>();
        if (Map.class.isAssignableFrom(type)) return new LinkedHashMap<>();
        boolean identity = wire.label() == WireField.Label.OMIT_IDENTITY || wire.label() == WireField.Label.REQUIRED || type.isPrimitive();
        if (!identity || Message.class.isAssignableFrom(type)) return null;
        if (type == String.class) return "";
        if (type == okio.ByteString.class) return okio.ByteString.EMPTY;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == double.class || type == Double.class) return 0.0;
        if (type == float.class || type == Float.class) return 0f;
        if (type.isEnum()) {
            Object[] constants = type.getEnumConstants();
            for (Object constant : constants) if (constant instanceof WireEnum && ((WireEnum) constant).getValue() == 0) return constant;
            return constants.length > 0 ? constants[0] : null;
        }
        return null;
    }

    private static Object convert(Type type, JsonElement value) throws ReflectiveOperationException {
        if (type instanceof ParameterizedType) {
            ParameterizedType generic = (ParameterizedType) type;
            Class<?> raw = (Class<?>) generic.getRawType();
            Type[] args = generic.getActualTypeArguments();
            if (List.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                JsonArray items = value.isJsonArray() ? value.getAsJsonArray() : single(value);
                for (JsonElement item : items) list.add(convert(bound(args[0]), item));
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                    map.put(convert(bound(args[0]), new JsonPrimitive(e.getKey())), convert(bound(args[1]), e.getValue()));
                }
                return map;
            }
            type = raw;
        }
        Class<?> c = (Class<?>) bound(type);
        if (c == String.class) return value.getAsString();
        if (c == int.class || c == Integer.class) return value.getAsInt();
        if (c == long.class || c == Long.class) return value.getAsLong();
        if (c == boolean.class || c == Boolean.class) return value.getAsBoolean();
        if (c == double.class || c == Double.class) return value.getAsDouble();
        if (c == float.class || c == Float.class) return value.getAsFloat();
        if (c == java.time.Instant.class) return Records.instant(value.getAsString());
        if (c == okio.ByteString.class) return okio.ByteString.of(Base64.getDecoder().decode(value.getAsString()));
        if (c.isEnum()) {
            String text = value.getAsString();
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equalsIgnoreCase(text)) return constant;
                if (constant instanceof WireEnum && String.valueOf(((WireEnum) constant).getValue()).equals(text)) return constant;
            }
            throw new IllegalArgumentException("no " + c.getSimpleName() + " " + text);
        }
        if (Message.class.isAssignableFrom(c)) return build(c, value);
        throw new IllegalArgumentException("cannot make a " + c.getName() + " from JSON");
    }

    private static JsonArray single(JsonElement value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static Type bound(Type type) {
        if (type instanceof java.lang.reflect.WildcardType) return ((java.lang.reflect.WildcardType) type).getUpperBounds()[0];
        return type;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return type;
    }
}
