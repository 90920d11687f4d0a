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
 * The user-analyses calls of the social back end (rest/analysis/UserAnalysisApi.kt, at the remote
 * config's social.baseUrl, "social/" on this server), answered in Wire protobuf with the project's
 * messages (com.norrivia.social.data): an analysis (user-analyses with its user_analysis_id), a
 * user's analyses (user-analyses/user) and the popular ones (user-analyses/popular: all, most liked
 * first), each page with its authors' social profiles (social.json), the signed-in player's likes among a list of analyses
 * (state/user-analyses/likes), like / like remove, delete, report and translate, and the player's publication of an
 * analysis (user-analyses posted), which is stored in analyses.json.
 *
 * analyses.json holds {"analyses": [{id, userId, title, body, eventId, optional oddUuid (the odd of
 * odds.json that the analysis backs) and ticketId (the author's ticket holding it), likesCount, viewsCount,
 * createdAt (epoch ms)}], "likes": {userId: [the ids of the analyses he likes]}, "translations":
 * {analysisId: {languageCode: {translatedTitle, translatedBody}}}}. Likes and deletes are written back,
 * and each report as {analysisId, userId (the author), reportedBy (the player)} in "reports".
 * The player is the one of the call's session, else of the latest session (as SocialCalls).
 */
final class AnalysisCalls {

    private final DataStore store;
    private final UserCalls users;

    AnalysisCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "social/user-analyses", r -> {
            JsonObject analysis = find(arr(analyses(), "analyses"), "id", r.param("user_analysis_id"));
            if (analysis == null) return Reply.error(404, "not_found", "No analysis " + r.param("user_analysis_id"));
            return protobuf("com.norrivia.social.data.UserAnalysis", analysis);
        });
        server.route("GET", "social/user-analyses/user", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject analysis : objects(arr(analyses(), "analyses"))) {
                if (r.param("user_id") == null || r.param("user_id").equals(str(analysis, "userId"))) list.add(analysis);
            }
            return protobuf("com.norrivia.social.data.UserAnalyses", page(list));
        });
        server.route("GET", "social/user-analyses/popular", r -> {
            java.util.List<JsonObject> all = new java.util.ArrayList<>(objects(arr(analyses(), "analyses")));
            all.sort((a, b) -> Integer.compare(likesCount(b), likesCount(a)));
            JsonArray list = new JsonArray();
            for (JsonObject analysis : all) list.add(analysis);
            return protobuf("com.norrivia.social.data.UserAnalyses", page(list));
        });
        server.route("GET", "social/state/user-analyses/likes", r -> {
            JsonArray liked = new JsonArray();
            String asked = r.param("user_analysis_ids");
            JsonArray mine = likesOf(analyses(), me(r));
            if (asked != null) {
                for (String id : asked.split(",")) {
                    if (mine.contains(new com.google.gson.JsonPrimitive(id))) liked.add(id);
                }
            }
            JsonObject likes = new JsonObject();
            likes.add("userAnalysisIds", liked);
            return protobuf("com.norrivia.social.data.UserAnalysisLikes", likes);
        });
        server.route("POST", "social/user-analyses", this::publish);
        server.route("POST", "social/user-analyses/like", r -> like(r, true));
        server.route("POST", "social/user-analyses/like/remove", r -> like(r, false));
        server.route("DELETE", "social/user-analyses", r -> {
            synchronized (store) {
                JsonObject data = analyses();
                JsonArray kept = new JsonArray();
                for (JsonObject analysis : objects(arr(data, "analyses"))) {
                    if (!str(analysis, "id").equals(r.param("user_analysis_id"))) kept.add(analysis);
                }
                data.add("analyses", kept);
                store.write("analyses", data);
            }
            return Reply.protobuf(new byte[0]);
        });
        server.route("POST", "social/moderation/report/user-analysis", r -> {
            String id = r.param("user_analysis_id");
            if (id == null) return Reply.error(400, "bad_request", "No analysis");
            synchronized (store) {
                JsonObject data = analyses();
                JsonArray reports = data.has("reports") && data.get("reports").isJsonArray() ? data.getAsJsonArray("reports") : new JsonArray();
                JsonObject report = new JsonObject();
                report.addProperty("analysisId", id);
                report.addProperty("userId", r.param("user_id"));
                report.addProperty("reportedBy", me(r));
                reports.add(report);
                data.add("reports", reports);
                store.write("analyses", data);
            }
            return Reply.protobuf(new byte[0]);
        });
        server.route("GET", "social/translate/user-analysis", r -> {
            JsonObject analysis = find(arr(analyses(), "analyses"), "id", r.param("user_analysis_id"));
            if (analysis == null) return Reply.error(404, "not_found", "No analysis " + r.param("user_analysis_id"));
            JsonObject translation = new JsonObject();
            JsonElement all = analyses().get("translations");
            JsonElement ofAnalysis = all != null && all.isJsonObject() ? all.getAsJsonObject().get(str(analysis, "id")) : null;
            JsonElement ofLanguage = ofAnalysis != null && ofAnalysis.isJsonObject() && r.param("language_code") != null
                ? ofAnalysis.getAsJsonObject().get(r.param("language_code")) : null;
            if (ofLanguage != null && ofLanguage.isJsonObject()) {
                translation = ofLanguage.getAsJsonObject().deepCopy();
            } else {
                // No translation into that language: the analysis's own texts.
                translation.addProperty("translatedTitle", str(analysis, "title"));
                translation.addProperty("translatedBody", str(analysis, "body"));
            }
            return protobuf("com.norrivia.social.data.TranslationUserAnalysis", translation);
        });
    }

    /**
     * The player publishes an analysis (the body of SocialUserAnalysisPublishBody: title, body, language_code,
     * user_analysis_id, event_id): it is stored as his, in the form of the other analyses, new (no likes, no views,
     * created now), and his analyses and the popular ones list it from then on.
     */
    private Reply publish(Request r) {
        String me = me(r);
        String id = r.param("user_analysis_id");
        String title = r.param("title");
        String text = r.param("body");
        String eventId = r.param("event_id");
        if (me == null || id == null || title == null || text == null || eventId == null) {
            return Reply.error(400, "bad_request", "No player, analysis id, title, text or event");
        }
        synchronized (store) {
            JsonObject data = analyses();
            JsonArray all = data.has("analyses") && data.get("analyses").isJsonArray() ? data.getAsJsonArray("analyses") : new JsonArray();
            if (find(all, "id", id) != null) return Reply.error(409, "already_exists", "Analysis " + id + " exists");
            JsonObject analysis = new JsonObject();
            analysis.addProperty("id", id);
            analysis.addProperty("userId", me);
            analysis.addProperty("title", title);
            analysis.addProperty("body", text);
            analysis.addProperty("eventId", eventId);
            analysis.addProperty("likesCount", 0);
            analysis.addProperty("viewsCount", 0);
            analysis.addProperty("createdAt", System.currentTimeMillis());
            all.add(analysis);
            data.add("analyses", all);
            store.write("analyses", data);
        }
        return Reply.protobuf(new byte[0]);
    }

    /** The player's like of the analysis of the call's body is added ([liked]) or removed, and its count follows. */
    private Reply like(Request r, boolean liked) {
        String id = r.param("user_analysis_id");
        String me = me(r);
        if (id == null || me == null) return Reply.error(400, "bad_request", "No analysis or no player");
        synchronized (store) {
            JsonObject data = analyses();
            JsonObject likes = data.has("likes") && data.get("likes").isJsonObject() ? data.getAsJsonObject("likes") : new JsonObject();
            JsonArray mine = likesOf(data, me);
            com.google.gson.JsonPrimitive value = new com.google.gson.JsonPrimitive(id);
            boolean had = mine.contains(value);
            if (liked && !had) mine.add(value);
            if (!liked && had) mine.remove(value);
            likes.add(me, mine);
            data.add("likes", likes);
            JsonObject analysis = find(arr(data, "analyses"), "id", id);
            if (analysis != null && had != liked) {
                int count = analysis.has("likesCount") ? analysis.get("likesCount").getAsInt() : 0;
                analysis.addProperty("likesCount", Math.max(0, count + (liked ? 1 : -1)));
            }
            store.write("analyses", data);
        }
        return Reply.protobuf(new byte[0]);
    }

    /** A page of analyses ([list]) with the social profiles (social.json) of their authors. */
    private JsonObject page(JsonArray list) {
        JsonElement social = store.read("social");
        JsonArray profiles = social != null && social.isJsonObject() ? arr(social.getAsJsonObject(), "profiles") : new JsonArray();
        JsonArray authors = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject analysis : objects(list)) {
            String userId = str(analysis, "userId");
            JsonObject profile = find(profiles, "userId", userId);
            if (profile != null && seen.add(userId)) authors.add(new SocialCalls(store, users).withCounts(profile));
        }
        JsonObject page = new JsonObject();
        page.add("userAnalyses", list);
        page.add("users", authors);
        return page;
    }

    private static int likesCount(JsonObject analysis) {
        return analysis.has("likesCount") ? analysis.get("likesCount").getAsInt() : 0;
    }

    private static JsonArray likesOf(JsonObject data, String userId) {
        JsonElement likes = data.get("likes");
        JsonElement mine = likes != null && likes.isJsonObject() && userId != null ? likes.getAsJsonObject().get(userId) : null;
        return mine != null && mine.isJsonArray() ? mine.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private String me(Request request) {
        return users.socialUserId(request);
    }

    private JsonObject analyses() {
        JsonElement data = store.read("analyses");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

}
