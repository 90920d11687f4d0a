package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.Records.arr;
import static backend.Records.objects;

/**
 * The promo content calls of bannersource/BannerService.kt (the home list's banners and quick
 * links): content/banners/{location} answers {"banners": [..]} (bannerapi.ApiBanners) and
 * content/quick-links/{location} answers {"quickLinks": [..]} (ApiQuickLinks), in JSON. content.json
 * holds {"banners": [banner], "quickLinks": [link]}, each record with "locations": the screen
 * locations it is shown in (sport_home, casino_home, ..; none: every location); the other fields go
 * out as they are.
 */
final class ContentCalls {

    private final DataStore store;

    ContentCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", "content/banners/{location}", r -> Reply.json(list(r, "banners")));
        server.route("GET", "content/quick-links/{location}", r -> Reply.json(list(r, "quickLinks")));
    }

    /** {field: [the records of field shown at the request's location, without their locations]}. */
    private JsonObject list(Request request, String field) {
        JsonElement data = store.read("content");
        JsonObject content = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        String location = request.path("location");
        JsonArray matching = new JsonArray();
        for (JsonObject record : objects(arr(content, field))) {
            JsonArray locations = arr(record, "locations");
            boolean shown = locations.size() == 0;
            for (JsonElement each : locations) {
                if (each.isJsonPrimitive() && each.getAsString().equals(location)) shown = true;
            }
            if (!shown) continue;
            JsonObject out = record.deepCopy();
            out.remove("locations");
            matching.add(out);
        }
        JsonObject body = new JsonObject();
        body.add(field, matching);
        return body;
    }
}
