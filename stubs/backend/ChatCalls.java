package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.StatsCalls.protobuf;
import static backend.Records.arr;
import static backend.Records.find;
import static backend.Records.obj;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The social back end's chat and notification calls of rest/social/SocialApi.kt (at the remote
 * config's social.baseUrl, "social/" on this server), answered in Wire protobuf with the project's
 * messages (com.norrivia.social.data):
 * chats (the player's inbox: the direct chats in which he is a member, not only invited),
 * chats/requests (the chats that others opened with him and he has not accepted yet),
 * chats/unread_counters, chats/chat/user (the direct chat with a user, opened on first use) and
 * chats/requests/accept | decline; comments/v2/{target_type} (the comments of a ticket, an event or a
 * community; posting one); messages/{target_type} (a chat's messages; posting one) and
 * messages/{target_type}/seen and comments/seen/v2/{target_type} (the last message or comment that he has
 * seen); notifications/v3/new, seen and
 * pinned (his notifications grouped in buckets by type), new/count, bucket-notifications and
 * notifications/last-seen.
 *
 * chat.json holds {"chats": [{chatId, members: {userId: ChatUserStatus}}], "messages": {chatId:
 * [ChatMessage as JSON]}, "comments": {target id: [ChatMessage as JSON]}, "lastSeen": {userId: {chatId: messageId}}, "notifications": {userId:
 * [Notification as JSON]}, "notificationsSeenAt": {userId: instant}}. Users are the profiles of
 * social.json. The player is the one of the call's session (UserCalls) or else of the latest session
 * in sessions.json (the one device signed in), as for the other social calls.
 */
final class ChatCalls {

    private static final String ACTIVE = "CHATUSERSTATUS_ACTIVE";
    private static final String PENDING = "CHATUSERSTATUS_PENDING";
    private static final String DECLINED = "CHATUSERSTATUS_DECLINED";

    private final DataStore store;
    private final UserCalls users;

    ChatCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "social/chats", r -> chats(me(r), false));
        server.route("GET", "social/chats/requests", r -> chats(me(r), true));
        server.route("GET", "social/chats/unread_counters", r -> {
            JsonObject counters = new JsonObject();
            int unread = 0;
            String me = me(r);
            for (JsonObject chat : myChats(me, false)) if (unread(chat, me) > 0) unread++;
            counters.addProperty("numberOfUnreadChats", unread);
            return protobuf("com.norrivia.social.data.ChatUnreadCounters", counters);
        });
        server.route("GET", "social/chats/chat/user", r -> chatUser(me(r), r.param("target_user_id")));
        server.route("POST", "social/chats/requests/accept", r -> answerRequest(me(r), r.param("chat_id"), ACTIVE));
        server.route("POST", "social/chats/requests/decline", r -> answerRequest(me(r), r.param("chat_id"), DECLINED));
        // Comments of a ticket, an event or a community (chat.json's "comments": {target id: [ChatMessage]}).
        server.route("GET", "social/comments/v2/{target_type}", r -> comments(r.param("target_id")));
        server.route("POST", "social/comments/v2/{target_type}", this::postComment);
        server.route("GET", "social/messages/{target_type}", r -> messages(r.param("target_id")));
        server.route("POST", "social/messages/{target_type}", this::postMessage);
        for (String seenPath : new String[] {"social/messages/{target_type}/seen", "social/comments/seen/v2/{target_type}"}) {
            server.route("GET", seenPath, r -> {
                JsonObject seen = new JsonObject();
                String messageId = lastSeen(me(r), r.param("target_id"));
                if (messageId != null) seen.addProperty("chatMessageId", messageId);
                return protobuf("com.norrivia.social.data.ChatMessageSeen", seen);
            });
            server.route("POST", seenPath, r -> {
                markSeen(me(r), r.param("target_id"), r.param("comment_id"));
                return done();
            });
        }
        server.route("GET", "social/notifications/v3/new", r -> buckets(me(r), true));
        server.route("GET", "social/notifications/v3/seen", r -> buckets(me(r), false));
        server.route("GET", "social/notifications/v3/pinned", r -> {
            JsonObject empty = new JsonObject();
            empty.add("buckets", new JsonArray());
            return protobuf("com.norrivia.social.data.Buckets", empty);
        });
        server.route("GET", "social/notifications/v3/new/count", r -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", notifications(me(r), true).size());
            return protobuf("com.norrivia.social.data.NotificationsCount", count);
        });
        server.route("GET", "social/notifications/v3/bucket-notifications", this::bucketNotifications);
        server.route("POST", "social/notifications/last-seen", r -> {
            String me = me(r);
            if (me != null) {
                JsonObject data = data();
                JsonObject seenAt = obj(data, "notificationsSeenAt");
                if (seenAt == null) {
                    seenAt = new JsonObject();
                    data.add("notificationsSeenAt", seenAt);
                }
                seenAt.addProperty(me, Instant.now().toString());
                store.write("chat", data);
            }
            return done();
        });
    }

    // ---- chats ----

    /** The player's inbox ([requests] false) or his pending message requests ([requests] true). */
    private Reply chats(String me, boolean requests) throws Exception {
        JsonArray chats = new JsonArray();
        Set<String> others = new LinkedHashSet<>();
        for (JsonObject chat : myChats(me, requests)) {
            String chatId = str(chat, "chatId");
            JsonObject item = new JsonObject();
            item.addProperty("chatId", chatId);
            String other = otherMember(chat, me);
            if (other != null) {
                JsonObject direct = new JsonObject();
                direct.addProperty("targetUserId", other);
                item.add("directChat", direct);
                others.add(other);
            }
            item.addProperty("unreadCounter", unread(chat, me));
            JsonObject last = lastMessage(chatId);
            if (last != null && str(last, "createdAt") != null) item.addProperty("lastMessageAt", str(last, "createdAt"));
            chats.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("chats", chats);
        page.add("users", profiles(others));
        return protobuf("com.norrivia.social.data.Chats", page);
    }

    /** The direct chat between the player and [target], opened (he active, the other invited) when there is none. */
    private Reply chatUser(String me, String target) throws Exception {
        if (me == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no signed-in player");
        if (target == null) return Reply.error(400, "BAD_REQUEST", "target_user_id is missing");
        JsonObject chat = null;
        for (JsonObject candidate : objects(arr(data(), "chats"))) {
            JsonObject members = obj(candidate, "members");
            if (members != null && members.has(me) && members.has(target) && members.size() == 2) chat = candidate;
        }
        if (chat == null) {
            JsonObject data = data();
            chat = new JsonObject();
            chat.addProperty("chatId", "chat-" + me + "-" + target);
            JsonObject members = new JsonObject();
            members.addProperty(me, ACTIVE);
            members.addProperty(target, PENDING);
            chat.add("members", members);
            JsonArray chats = arr(data, "chats");
            if (!data.has("chats")) data.add("chats", chats);
            chats.add(chat);
            store.write("chat", data);
        }
        JsonObject user = new JsonObject();
        user.addProperty("chatId", str(chat, "chatId"));
        user.addProperty("chatUserStatus", status(chat, me));
        return protobuf("com.norrivia.social.data.ChatUser", user);
    }

    /** Sets the player's status in the chat that he was invited to: active (accept) or declined. */
    private Reply answerRequest(String me, String chatId, String status) {
        JsonObject data = data();
        JsonObject chat = find(arr(data, "chats"), "chatId", chatId);
        if (chat == null || me == null || obj(chat, "members") == null || !obj(chat, "members").has(me)) {
            return Reply.error(404, "NOT_FOUND", "no chat " + chatId);
        }
        obj(chat, "members").addProperty(me, status);
        store.write("chat", data);
        return done();
    }

    // ---- messages ----

    private Reply messages(String chatId) throws Exception {
        JsonArray messages = new JsonArray();
        Set<String> authors = new LinkedHashSet<>();
        for (JsonObject message : chatMessages(chatId)) {
            messages.add(message);
            if (str(message, "userId") != null) authors.add(str(message, "userId"));
        }
        JsonObject page = new JsonObject();
        page.add("chatMessages", messages);
        page.add("users", profiles(authors));
        return protobuf("com.norrivia.social.data.ChatMessages", page);
    }

    /** Adds the player's message (body: target_id, message, correlation_id, ticket_id, reply_comment_id). */
    private Reply postMessage(Request request) {
        String me = me(request);
        String chatId = request.param("target_id");
        String text = request.param("message");
        if (me == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no signed-in player");
        if (chatId == null || (text == null && request.param("ticket_id") == null)) {
            return Reply.error(400, "BAD_REQUEST", "target_id and message are needed");
        }
        JsonObject data = data();
        JsonObject all = obj(data, "messages");
        if (all == null) {
            all = new JsonObject();
            data.add("messages", all);
        }
        JsonArray list = all.has(chatId) && all.get(chatId).isJsonArray() ? all.getAsJsonArray(chatId) : new JsonArray();
        all.add(chatId, list);
        JsonObject message = new JsonObject();
        message.addProperty("chatMessageId", "m-" + System.currentTimeMillis() + "-" + list.size());
        String correlationId = request.param("correlation_id");
        message.addProperty("correlationId", correlationId != null ? correlationId : str(message, "chatMessageId"));
        message.addProperty("userId", me);
        message.addProperty("text", text != null ? text : "");
        if (request.param("ticket_id") != null) message.addProperty("attachedTicketId", request.param("ticket_id"));
        String replyId = request.param("reply_comment_id");
        if (replyId != null) {
            JsonObject replied = find(list, "chatMessageId", replyId);
            if (replied != null) message.add("reply", replied.deepCopy());
        }
        message.addProperty("createdAt", Instant.now().toString());
        list.add(message);
        // The sender has seen his own message.
        setLastSeen(data, me, chatId, str(message, "chatMessageId"));
        store.write("chat", data);
        return done();
    }

    /** The comments of the thread [targetId] (a ticket's, an event's, a community's), oldest first, with their authors. */
    private Reply comments(String targetId) throws Exception {
        JsonArray comments = new JsonArray();
        Set<String> authors = new LinkedHashSet<>();
        JsonObject all = obj(data(), "comments");
        if (targetId != null && all != null && all.has(targetId) && all.get(targetId).isJsonArray()) {
            for (JsonObject comment : objects(all.getAsJsonArray(targetId))) {
                comments.add(comment);
                if (str(comment, "userId") != null) authors.add(str(comment, "userId"));
            }
        }
        JsonObject page = new JsonObject();
        page.add("chatMessages", comments);
        page.add("users", profiles(authors));
        return protobuf("com.norrivia.social.data.ChatMessages", page);
    }

    /** Adds the player's comment (body: target_id, message, correlation_id, ticket_id, reply_comment_id). */
    private Reply postComment(Request request) {
        String me = me(request);
        String targetId = request.param("target_id");
        String text = request.param("message");
        if (me == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no signed-in player");
        if (targetId == null || (text == null && request.param("ticket_id") == null)) {
            return Reply.error(400, "BAD_REQUEST", "target_id and message are needed");
        }
        JsonObject data = data();
        JsonObject all = obj(data, "comments");
        if (all == null) {
            all = new JsonObject();
            data.add("comments", all);
        }
        JsonArray list = all.has(targetId) && all.get(targetId).isJsonArray() ? all.getAsJsonArray(targetId) : new JsonArray();
        all.add(targetId, list);
        JsonObject comment = new JsonObject();
        comment.addProperty("chatMessageId", "c-" + System.currentTimeMillis() + "-" + list.size());
        String correlationId = request.param("correlation_id");
        comment.addProperty("correlationId", correlationId != null ? correlationId : str(comment, "chatMessageId"));
        comment.addProperty("userId", me);
        comment.addProperty("text", text != null ? text : "");
        if (request.param("ticket_id") != null) comment.addProperty("attachedTicketId", request.param("ticket_id"));
        String replyId = request.param("reply_comment_id");
        if (replyId != null) {
            JsonObject replied = find(list, "chatMessageId", replyId);
            if (replied != null) comment.add("reply", replied.deepCopy());
        }
        comment.addProperty("createdAt", Instant.now().toString());
        list.add(comment);
        store.write("chat", data);
        return done();
    }

    private void markSeen(String me, String chatId, String messageId) {
        if (me == null || chatId == null) return;
        JsonObject data = data();
        if (messageId == null) {
            JsonObject last = lastMessage(chatId);
            messageId = last == null ? null : str(last, "chatMessageId");
        }
        if (messageId == null) return;
        setLastSeen(data, me, chatId, messageId);
        store.write("chat", data);
    }

    // ---- notifications ----

    /** The player's notifications newer ([fresh]) or not newer than his last visit, one bucket per type. */
    private Reply buckets(String me, boolean fresh) throws Exception {
        JsonArray buckets = new JsonArray();
        List<String> types = new ArrayList<>();
        List<JsonObject> notifications = notifications(me, fresh);
        for (JsonObject n : notifications) if (!types.contains(str(n, "type"))) types.add(str(n, "type"));
        for (String type : types) {
            JsonArray items = new JsonArray();
            for (JsonObject n : notifications) if (type.equals(str(n, "type"))) items.add(n);
            JsonObject bucket = new JsonObject();
            bucket.addProperty("bucketId", (fresh ? "new-" : "seen-") + type);
            bucket.addProperty("type", type);
            bucket.addProperty("count", items.size());
            bucket.add("notifications", items);
            buckets.add(bucket);
        }
        JsonObject page = new JsonObject();
        page.add("buckets", buckets);
        return protobuf("com.norrivia.social.data.Buckets", page);
    }

    /**
     * The notifications of one bucket (bucket_id as buckets names it), with their users. Any other
     * bucket_id (the notification list names the player's own id) is his whole list, new and seen,
     * of the notification type whose number `type` gives (0 or none: every type).
     */
    private Reply bucketNotifications(Request request) throws Exception {
        String me = me(request);
        String bucketId = request.param("bucket_id");
        boolean isBucket = bucketId != null && (bucketId.startsWith("new-") || bucketId.startsWith("seen-"));
        boolean fresh = bucketId == null || !bucketId.startsWith("seen-");
        String type = isBucket ? bucketId.substring(bucketId.indexOf('-') + 1) : typeName(request.param("type"));
        List<JsonObject> notifications = new ArrayList<>(notifications(me, fresh));
        if (bucketId != null && !isBucket) notifications.addAll(notifications(me, false));
        JsonArray items = new JsonArray();
        Set<String> userIds = new LinkedHashSet<>();
        for (JsonObject n : notifications) {
            if (type != null && !type.equals(str(n, "type"))) continue;
            items.add(n);
            if (str(n, "userId") != null) userIds.add(str(n, "userId"));
        }
        JsonObject page = new JsonObject();
        page.add("notifications", items);
        page.add("users", profiles(userIds));
        return protobuf("com.norrivia.social.data.Notifications", page);
    }

    /** The name of the notification type numbered [number] (the app's NotificationType); null for 0, none or an unknown one. */
    private static String typeName(String number) {
        if (number == null || number.isEmpty() || number.equals("0")) return null;
        try {
            Object type = Class.forName("com.norrivia.social.data.NotificationType")
                .getMethod("fromValue", int.class).invoke(null, Integer.parseInt(number));
            return type == null ? null : ((Enum<?>) type).name();
        } catch (ReflectiveOperationException | NumberFormatException e) {
            return null;
        }
    }

    /** The player's notifications, newest first, after ([fresh]) or up to his last visit of the list. */
    private List<JsonObject> notifications(String me, boolean fresh) {
        List<JsonObject> result = new ArrayList<>();
        if (me == null) return result;
        JsonObject all = obj(data(), "notifications");
        if (all == null || !all.has(me) || !all.get(me).isJsonArray()) return result;
        JsonObject seenAt = obj(data(), "notificationsSeenAt");
        Instant lastVisit = seenAt != null && str(seenAt, me) != null ? Records.instant(str(seenAt, me)) : null;
        for (JsonObject n : objects(all.getAsJsonArray(me))) {
            String timestamp = str(n, "timestamp");
            boolean isNew = lastVisit == null || timestamp == null || Records.instant(timestamp).isAfter(lastVisit);
            if (isNew == fresh) result.add(n);
        }
        result.sort((a, b) -> String.valueOf(str(b, "timestamp")).compareTo(String.valueOf(str(a, "timestamp"))));
        return result;
    }

    // ---- data ----

    /** The chats in which the player is a member: active ones ([requests] false) or those he is only invited to. */
    private List<JsonObject> myChats(String me, boolean requests) {
        List<JsonObject> result = new ArrayList<>();
        if (me == null) return result;
        for (JsonObject chat : objects(arr(data(), "chats"))) {
            String status = status(chat, me);
            if (status == null || DECLINED.equals(status)) continue;
            if (PENDING.equals(status) == requests) result.add(chat);
        }
        result.sort((a, b) -> {
            JsonObject la = lastMessage(str(a, "chatId"));
            JsonObject lb = lastMessage(str(b, "chatId"));
            return String.valueOf(lb == null ? null : str(lb, "createdAt")).compareTo(String.valueOf(la == null ? null : str(la, "createdAt")));
        });
        return result;
    }

    private static String status(JsonObject chat, String userId) {
        JsonObject members = obj(chat, "members");
        return members == null || userId == null ? null : str(members, userId);
    }

    private static String otherMember(JsonObject chat, String me) {
        JsonObject members = obj(chat, "members");
        if (members == null) return null;
        for (String id : members.keySet()) if (!id.equals(me)) return id;
        return null;
    }

    private List<JsonObject> chatMessages(String chatId) {
        JsonObject all = obj(data(), "messages");
        if (chatId == null || all == null || !all.has(chatId) || !all.get(chatId).isJsonArray()) return new ArrayList<>();
        return objects(all.getAsJsonArray(chatId));
    }

    private JsonObject lastMessage(String chatId) {
        List<JsonObject> messages = chatMessages(chatId);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The messages of others after the last one that [me] has seen. */
    private int unread(JsonObject chat, String me) {
        String chatId = str(chat, "chatId");
        String seen = lastSeen(me, chatId);
        List<JsonObject> messages = chatMessages(chatId);
        int count = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i);
            if (seen != null && seen.equals(str(message, "chatMessageId"))) break;
            if (!String.valueOf(me).equals(str(message, "userId"))) count++;
        }
        return count;
    }

    private String lastSeen(String me, String chatId) {
        JsonObject lastSeen = obj(data(), "lastSeen");
        JsonObject mine = lastSeen == null || me == null ? null : obj(lastSeen, me);
        return mine == null || chatId == null ? null : str(mine, chatId);
    }

    private static void setLastSeen(JsonObject data, String me, String chatId, String messageId) {
        JsonObject lastSeen = obj(data, "lastSeen");
        if (lastSeen == null) {
            lastSeen = new JsonObject();
            data.add("lastSeen", lastSeen);
        }
        JsonObject mine = obj(lastSeen, me);
        if (mine == null) {
            mine = new JsonObject();
            lastSeen.add(me, mine);
        }
        mine.addProperty(chatId, messageId);
    }

    /** The social.json profiles of [ids], in that order (those without one are left out). */
    private JsonArray profiles(Set<String> ids) {
        JsonArray list = new JsonArray();
        JsonElement social = store.read("social");
        JsonArray profiles = social != null && social.isJsonObject() ? arr(social.getAsJsonObject(), "profiles") : new JsonArray();
        for (String id : ids) {
            JsonObject profile = find(profiles, "userId", id);
            if (profile != null) list.add(profile);
        }
        return list;
    }

    private String me(Request request) {
        return users.socialUserId(request);
    }

    private JsonObject data() {
        JsonElement data = store.read("chat");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** The answer of a call that returns nothing (an empty 200: the app's network layer takes 204 for an error). */
    private static Reply done() {
        return Reply.protobuf(new byte[0]);
    }

}
