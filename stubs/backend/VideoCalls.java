package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.StatsCalls.protobuf;
import static backend.Records.arr;
import static backend.Records.find;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The social videos' calls (videostream/api/VideoStreamApi.kt, at the remote config's social.baseUrl,
 * "social/" on this server), answered in Wire protobuf with the project's messages
 * (com.norrivia.social.data): the published recordings (video/stream/recordings/published), a user's
 * (video/stream/recordings/published/user with its user_id), one recording (video/stream/recording
 * and video/stream/recording/published with their stream_id) and the signed-in player's likes among
 * a list of videos (state/videos/likes with its video_ids, comma-separated). Metadata only: no media
 * is served (a recording is its id and its streamer's id).
 *
 * videos.json holds {"pageSize": n (default 6), "videos": [{streamId, userId}] (newest first),
 * "likes": {userId: [the ids of the videos he likes]}}. A page is the list from its token (the index
 * of its first video; none: the first) on, with the profiles of social.json of its streamers and the
 * token of the next page (none on the last). The player is the one of the call's session, else of
 * the latest session (as SocialCalls).
 */
final class VideoCalls {

    private final DataStore store;
    private final UserCalls users;

    VideoCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "social/video/stream/recordings/published", r -> page(all(null), r.param("page")));
        server.route("GET", "social/video/stream/recordings/published/user", r -> page(all(r.param("user_id")), r.param("page")));
        server.route("GET", "social/video/stream/recording", r -> recording(r.param("stream_id")));
        server.route("GET", "social/video/stream/recording/published", r -> recording(r.param("stream_id")));
        server.route("GET", "social/state/videos/likes", r -> {
            JsonArray liked = new JsonArray();
            String asked = r.param("video_ids");
            JsonArray mine = likesOf(me(r));
            if (asked != null) {
                for (String id : asked.split(",")) {
                    if (mine.contains(new JsonPrimitive(id))) liked.add(id);
                }
            }
            JsonObject likes = new JsonObject();
            likes.add("videoIds", liked);
            return protobuf("com.norrivia.social.data.UserVideoLikes", likes);
        });
    }

    /** The videos of [userId] (null: all), newest first. */
    private List<JsonObject> all(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject video : objects(arr(videos(), "videos"))) {
            if (userId == null || userId.equals(str(video, "userId"))) list.add(video);
        }
        return list;
    }

    private Reply page(List<JsonObject> list, String token) throws Exception {
        int size = videos().has("pageSize") ? videos().get("pageSize").getAsInt() : 6;
        int from = 0;
        if (token != null && !token.isEmpty()) {
            try {
                from = Math.max(0, Integer.parseInt(token));
            } catch (NumberFormatException e) {
                return Reply.error(400, "bad_request", "No page " + token);
            }
        }
        int to = Math.min(list.size(), from + size);
        JsonArray streams = new JsonArray();
        Set<String> streamers = new LinkedHashSet<>();
        for (int i = from; i < to; i++) {
            JsonObject video = list.get(i);
            JsonObject stream = new JsonObject();
            stream.addProperty("streamId", str(video, "streamId"));
            stream.addProperty("userId", str(video, "userId"));
            streams.add(stream);
            streamers.add(str(video, "userId"));
        }
        JsonArray profiles = new JsonArray();
        for (String id : streamers) {
            JsonObject profile = find(arr(social(), "profiles"), "userId", id);
            if (profile != null) profiles.add(profile);
        }
        JsonObject page = new JsonObject();
        page.add("videoStreams", streams);
        page.add("users", profiles);
        if (to < list.size()) page.addProperty("nextPage", String.valueOf(to));
        return protobuf("com.norrivia.social.data.VideoStreams", page);
    }

    private Reply recording(String streamId) throws Exception {
        JsonObject video = find(arr(videos(), "videos"), "streamId", streamId);
        if (video == null) return Reply.error(404, "not_found", "No video " + streamId);
        JsonObject stream = new JsonObject();
        stream.addProperty("streamId", str(video, "streamId"));
        stream.addProperty("userId", str(video, "userId"));
        return protobuf("com.norrivia.social.data.VideoStream", stream);
    }

    private JsonArray likesOf(String userId) {
        JsonElement likes = videos().get("likes");
        if (userId == null || likes == null || !likes.isJsonObject()) return new JsonArray();
        JsonElement mine = likes.getAsJsonObject().get(userId);
        return mine != null && mine.isJsonArray() ? mine.getAsJsonArray() : new JsonArray();
    }

    private String me(Request request) {
        return users.socialUserId(request);
    }

    private JsonObject videos() {
        JsonElement data = store.read("videos");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private JsonObject social() {
        JsonElement data = store.read("social");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

}
