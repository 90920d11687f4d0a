package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.Reply;
import static backend.Records.str;

/**
 * Stands in for the push service's subscriptions ("push/" on this server, the config's push.baseUrl): PUT
 * push/subscriptions with a device's subscription in the app's form ({token, userId, platform,
 * favouritesEnabled, sports: [{sportId, channels: [channel prefixes that are on]}], teams, matches,
 * socialUsers}) keeps it as that device's (by its token), replacing the one before; GET
 * push/subscriptions/{token} answers it (404: none). No push message is ever sent.
 *
 * push-subscriptions.json holds {"subscriptions": [the subscriptions, one per token]}.
 */
final class PushCalls {

    private final DataStore store;

    PushCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("PUT", "push/subscriptions", r -> put(r.body()));
        server.route("GET", "push/subscriptions/{token}", r -> byToken(r.path("token")));
    }

    private Reply put(JsonElement body) {
        if (!body.isJsonObject() || str(body.getAsJsonObject(), "token") == null) {
            return Reply.error(400, "BAD_REQUEST", "a subscription with its token is required");
        }
        JsonObject subscription = body.getAsJsonObject();
        String token = str(subscription, "token");
        synchronized (store) {
            JsonArray kept = new JsonArray();
            for (JsonElement each : subscriptions()) {
                if (!token.equals(str(each.getAsJsonObject(), "token"))) kept.add(each);
            }
            kept.add(subscription);
            JsonObject data = new JsonObject();
            data.add("subscriptions", kept);
            store.write("push-subscriptions", data);
        }
        return Reply.json(subscription);
    }

    private Reply byToken(String token) {
        for (JsonElement each : subscriptions()) {
            if (token != null && token.equals(str(each.getAsJsonObject(), "token"))) return Reply.json(each);
        }
        return Reply.error(404, "NOT_FOUND", "no subscription of " + token);
    }

    private JsonArray subscriptions() {
        JsonElement data = store.read("push-subscriptions");
        if (data.isJsonObject() && data.getAsJsonObject().has("subscriptions")) {
            return data.getAsJsonObject().getAsJsonArray("subscriptions");
        }
        return new JsonArray();
    }
}
