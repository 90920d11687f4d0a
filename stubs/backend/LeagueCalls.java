package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.StatsCalls.protobuf;
import static backend.Records.arr;
import static backend.Records.find;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The social back end's league (challenges) calls of league/api/LeagueApi, at the social base URL
 * (social/), answered as the app's protobuf messages from leagues.json:
 * - "leagues": the leagues of league/all (leagueId, wiki, roundId, challenge {typeLocKey, nameLocKey,
 *   descriptionLocKey, isDecimalPoints, rulesLocKeys}, roundStartDatetime, roundEndDatetime,
 *   nextChallenge), dates as events.json's (e.g. "today-2T00:00:00Z");
 * - "rounds": the past rounds of league/rounds (divisionId, startDatetime, endDatetime, typeLocKey,
 *   nameLocKey, isDecimalPoints);
 * - "members": {userId: divisionId}, the division each player plays in in the running round
 *   (league/round/user; none: not joined);
 * - "divisions": {divisionId: [{userId, points}]}, the standings of league/round/division and
 *   league/round/history/division, with the profiles of social.json.
 * league/user/optin puts the player in the running round's first division (joinDivision, else the
 * first of "divisions") with 0 points, and writes that back.
 */
final class LeagueCalls {

    private final DataStore store;
    private final UserCalls users;

    LeagueCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "social/league/all", r -> {
            JsonObject body = new JsonObject();
            body.add("leagues", arr(leagues(), "leagues"));
            return protobuf("com.norrivia.social.data.Leagues", body);
        });
        server.route("GET", "social/league/rounds", r -> {
            JsonObject body = new JsonObject();
            body.add("rounds", arr(leagues(), "rounds"));
            return protobuf("com.norrivia.social.data.LeagueRounds", body);
        });
        server.route("GET", "social/league/round/user", r -> {
            JsonObject body = new JsonObject();
            String me = me(r);
            JsonObject members = obj(leagues(), "members");
            if (me != null && members.has(me)) body.addProperty("divisionId", members.get(me).getAsString());
            return protobuf("com.norrivia.social.data.LeagueUser", body);
        });
        server.route("GET", "social/league/round/division", r -> division(r.param("division_id")));
        server.route("GET", "social/league/round/history/division", r -> division(r.param("division_id")));
        server.route("POST", "social/league/user/optin", this::optIn);
    }

    /** A division's standings (its users by points, the most first) with its players' profiles. */
    private Reply division(String divisionId) throws Exception {
        JsonElement standings = divisionId == null ? null : obj(leagues(), "divisions").get(divisionId);
        JsonObject body = new JsonObject();
        if (standings != null && standings.isJsonArray()) {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>(objects(standings.getAsJsonArray()));
            rows.sort((a, b) -> Double.compare(points(b), points(a)));
            JsonArray divisionUsers = new JsonArray();
            JsonArray profiles = new JsonArray();
            for (JsonObject row : rows) {
                divisionUsers.add(row.deepCopy());
                JsonObject profile = find(arr(social(), "profiles"), "userId", str(row, "userId"));
                if (profile != null) profiles.add(profile.deepCopy());
            }
            JsonObject division = new JsonObject();
            division.add("divisionUsers", divisionUsers);
            body.add("division", division);
            body.add("users", profiles);
        }
        return protobuf("com.norrivia.social.data.RoundDivision", body);
    }

    private Reply optIn(Request request) throws Exception {
        String me = me(request);
        if (me == null) return Reply.error(401, "unauthorized", "No player");
        JsonObject data = leagues().deepCopy();
        JsonObject members = obj(data, "members");
        if (!members.has(me)) {
            JsonObject divisions = obj(data, "divisions");
            String divisionId = str(data, "joinDivision");
            if (divisionId == null && !divisions.keySet().isEmpty()) divisionId = divisions.keySet().iterator().next();
            if (divisionId != null) {
                members.addProperty(me, divisionId);
                JsonArray rows = divisions.has(divisionId) ? divisions.getAsJsonArray(divisionId) : new JsonArray();
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("points", 0.0);
                rows.add(row);
                divisions.add(divisionId, rows);
                data.add("divisions", divisions);
            }
            data.add("members", members);
            store.write("leagues", data);
        }
        return Reply.protobuf(new byte[0]);
    }

    private String me(Request request) {
        return users.socialUserId(request);
    }

    private static double points(JsonObject row) {
        JsonElement points = row.get("points");
        return points == null || points.isJsonNull() ? 0.0 : points.getAsDouble();
    }

    private static JsonObject obj(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private JsonObject leagues() {
        JsonElement data = store.read("leagues");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private JsonObject social() {
        JsonElement data = store.read("social");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

}
