package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.Reply;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The match TV's call at the stats service (tvinteractor/MatchDetailsTvInteractor.kt's MatchStreamApi,
 * "stats/" on this server): tv/stream with its match_id (a BetRadar match id, or "ax:" and an Axilis
 * id) and type (stream or visualization), answered in JSON as {url, provider} or {error, provider}
 * (error: geolocation, not_logged_in, no_deposit, not_allowed); a match without one is a 404.
 * No media is served: the address is only what a player would play.
 *
 * streams.json holds {"streams": [{matchId, type, url, provider, error}]}.
 */
final class TvCalls {

    private final DataStore store;

    TvCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "tv/stream", r -> stream(r.param("match_id"), r.param("type")));
    }

    private Reply stream(String matchId, String type) {
        if (matchId == null) return Reply.error(400, "BAD_REQUEST", "match_id is required");
        String wanted = type == null ? "stream" : type;
        JsonElement data = store.read("streams");
        if (data.isJsonObject() && data.getAsJsonObject().has("streams")) {
            for (JsonObject record : objects(data.getAsJsonObject().getAsJsonArray("streams"))) {
                if (!matchId.equals(str(record, "matchId"))) continue;
                String recordType = str(record, "type");
                if (!wanted.equals(recordType == null ? "stream" : recordType)) continue;
                JsonObject answer = new JsonObject();
                if (str(record, "error") != null) answer.addProperty("error", str(record, "error"));
                else answer.addProperty("url", str(record, "url"));
                answer.addProperty("provider", str(record, "provider") == null ? "unknown" : str(record, "provider"));
                return Reply.json(answer);
            }
        }
        return Reply.error(404, "NOT_FOUND", "no " + wanted + " for match " + matchId);
    }
}
