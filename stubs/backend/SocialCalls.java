package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.wire.Message;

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
 * The social back end's friend and profile calls of rest/social/SocialApi.kt (at the remote config's
 * social.baseUrl, "social/" on this server), answered in Wire protobuf with the project's messages
 * (com.norrivia.social.data): friends/users (the suggested users), friends/user and its followers /
 * following, state/follows (the follow state toward a list of users), user/profile (the signed-in
 * player's own profile) and config/default (his social config: the ids he follows), and the follow /
 * unfollow calls; the explore feed (explore/feed, social.json's "explore" tickets); and the public
 * betting rooms of app/social/rooms/RoomsApi (rooms/public/all, at the
 * server's root), social.json's "rooms" ({id, type, name, iconUrl, sportMappings, defaultFilter}), and a room's
 * tickets (rooms/tickets, social.json's "roomTickets": {roomId: [tickets]}); a user's shared tickets
 * (tickets?user_id=, social.json's "userTickets": {userId: [tickets]}); one ticket (tickets/ticket?ticket_id=, a shared
 * one, else the player's own ticket of tickets.json in the social message's form) and the player's publishing of his
 * ticket (POST tickets/ticket, the first commit's share call: his ticket goes first in his "userTickets"); bet swipe's trending selections
 * (trending/selections, social.json's "trending").
 *
 * social.json holds {"profiles": [{userId, username, tag, imageUrl, description, type,
 * privateAccount, countryCode}], "follows": {userId: [ids he follows]}, "requests": {userId: [ids he
 * asked to follow]}, "subscribeLimit": how many users a player may subscribe to}. The followers / following counts are counted from "follows". The real service
 * knows the player by his Cognito token; the stand-in has no Cognito, so the player is the one of the
 * call's session (UserCalls) or else of the latest session in sessions.json (the one device signed
 * in); a player without a profile in social.json has no social profile (404).
 */
final class SocialCalls {

    private final DataStore store;
    private final UserCalls users;

    SocialCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "social/friends/users", r -> users(suggested(me(r)), r));
        server.route("GET", "social/friends/user", r -> user(r.param("user_id")));
        server.route("GET", "social/friends/user/followers", r -> users(followers(r.param("user_id")), r));
        server.route("GET", "social/friends/user/following", r -> users(following(r.param("user_id")), r));
        server.route("GET", "social/state/follows", this::follows);
        // The following feed (SocialApi feed): the shared tickets of the users whom the player follows.
        server.route("GET", "social/feed", r -> followingFeed(me(r)));
        // Follow calls of a notification's buttons (SocialApi friends/follow, friends/follow/request/approve):
        // the player follows user_id; the player answers user_id's follow request (approve: true or false).
        server.route("POST", "social/friends/follow", this::follow);
        server.route("POST", "social/friends/follow/request/approve", this::answerFollowRequest);
        // The player stops following user_id (SocialApi friends/unfollow: the profile's and the friends lists' buttons).
        server.route("POST", "social/friends/unfollow", this::unfollow);
        // The player's profile edit (SocialApi user/profile, multipart): his username and description.
        server.route("POST", "social/user/profile", this::updateProfile);
        // The user search (SocialApi search/users): the profiles whose username or tag holds the term.
        server.route("GET", "social/search/users", r -> users(search(me(r), r.param("term")), r));
        server.route("GET", "social/user/profile", r -> {
            String me = me(r);
            if (me == null || profile(me) == null) {
                // No signed-in player, or one without a social profile: the social back end's own error, a
                // protobuf Error whose reason (user_not_found) the app reads as "no social profile".
                return socialError(404, "user_not_found");
            }
            return user(me);
        });
        // The social sign-up (app/signup/api/SignupApi user/signup, multipart): the signed-in player's new profile.
        server.route("POST", "social/user/signup", this::signUp);
        // The public betting rooms (app/social/rooms/RoomsApi, at the remote config's base URL).
        server.route("GET", "rooms/public/all", r -> {
            JsonObject rooms = new JsonObject();
            rooms.add("rooms", arr(social(), "rooms"));
            return protobuf("com.norrivia.social.data.Rooms", rooms);
        });
        // A betting room's tickets (RoomsApi rooms/tickets): social.json's "roomTickets" of the room asked for.
        server.route("GET", "rooms/tickets", r -> roomTickets(r.param("room_id")));
        // A user's shared tickets (SocialApi tickets, the profile's tickets page): social.json's "userTickets" of the user asked for.
        server.route("GET", "social/tickets", r -> userTickets(r.param("user_id")));
        // Bet swipe's selections (SocialApi trending/selections): social.json's "trending", whatever the type asked for.
        server.route("GET", "social/trending/selections", r -> trendingSelections());
        // One ticket (SocialApi tickets/ticket, a ticket's details): a shared one of social.json's "userTickets", else the
        // player's own ticket of the ticket back end (tickets.json) as the social back end knows it; 404: none.
        server.route("GET", "social/tickets/ticket", r -> ticket(r.param("ticket_id")));
        // The player publishes his ticket to his feed (SocialApi tickets/ticket, POST with its ticket_id): his ticket
        // of the ticket back end, shared, goes first in his "userTickets" (written back).
        server.route("POST", "social/tickets/ticket", this::publishTicket);
        // The explore feed (SocialApi explore/feed): social.json's "explore" tickets of the filter asked for.
        server.route("GET", "social/explore/feed", r -> exploreFeed(r.param("filter")));
        server.route("GET", "social/config/default", r -> {
            JsonObject config = new JsonObject();
            config.add("friendIds", ids(following(me(r))));
            // How many users a player may subscribe to (the profile's notifications bell): social.json's "subscribeLimit".
            if (social().has("subscribeLimit")) config.add("subscribeLimit", social().get("subscribeLimit"));
            return protobuf("com.norrivia.social.data.UserConfig", config);
        });
    }

    // ---- answers ----

    /**
     * The explore feed's one page: each of social.json's "explore" tickets ({ticketId, userId,
     * coefficient, selections [{eventId, team1Name, team2Name, marketName, oddName, oddCoefficient}],
     * ticketCommentsCount, ticketCopies, filters [the filters' names, e.g. "popular"; none: every filter]})
     * of [filter] as a ticket content, with the profiles of their authors; no next page.
     */
    private Reply exploreFeed(String filter) throws Exception {
        JsonArray content = new JsonArray();
        Set<String> authors = new LinkedHashSet<>();
        for (JsonObject entry : objects(arr(social(), "explore"))) {
            JsonElement filters = entry.get("filters");
            if (filter != null && filters != null && filters.isJsonArray() && !filters.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(filter))) continue;
            JsonObject ticket = entry.deepCopy();
            ticket.remove("filters");
            ticket.remove("ticketCommentsCount");
            ticket.remove("ticketCopies");
            if (!ticket.has("sharedToFeed")) ticket.addProperty("sharedToFeed", true);
            JsonObject feedTicket = new JsonObject();
            feedTicket.add("ticket", ticket);
            if (entry.has("ticketCommentsCount")) feedTicket.add("ticketCommentsCount", entry.get("ticketCommentsCount"));
            if (entry.has("ticketCopies")) feedTicket.add("ticketCopies", entry.get("ticketCopies"));
            JsonObject item = new JsonObject();
            item.addProperty("type", "FEEDCONTENTTYPE_TICKET");
            item.add("feedTicket", feedTicket);
            content.add(item);
            authors.add(str(entry, "userId"));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.add("users", profilesOf(authors));
        return protobuf("com.norrivia.social.data.FeedExplore", page);
    }

    /**
     * The trending selections of bet swipe: social.json's "trending" ({userId, selectionIdentifier {eventId,
     * marketId, oddId}, selection {eventId, team1Name, team2Name, marketName, oddName, oddCoefficient}, sportId}),
     * with the profiles of the users who picked them.
     */
    private Reply trendingSelections() throws Exception {
        JsonArray selections = arr(social(), "trending");
        Set<String> users = new LinkedHashSet<>();
        for (JsonObject entry : objects(selections)) users.add(str(entry, "userId"));
        JsonObject answer = new JsonObject();
        answer.add("selections", selections);
        answer.add("users", profilesOf(users));
        return protobuf("com.norrivia.social.data.TrendingSelections", answer);
    }

    /**
     * A betting room's one page of tickets: social.json's "roomTickets" of [roomId] ({roomId: [tickets
     * in the app's social Ticket form: ticketId, userId, ticketStatus, coefficient, selections]}), with
     * the profiles of their authors; a room without tickets has none; no next page.
     */
    private Reply roomTickets(String roomId) throws Exception {
        JsonArray tickets = ticketsOf("roomTickets", roomId);
        Set<String> authors = new LinkedHashSet<>();
        for (JsonObject entry : objects(tickets)) authors.add(str(entry, "userId"));
        return ticketsPage(tickets, profilesOf(authors));
    }

    /**
     * A user's one page of shared tickets: social.json's "userTickets" of [userId] ({userId: [tickets in
     * the app's social Ticket form, as "roomTickets"]}), with his profile; a user without tickets has
     * none; no next page.
     */
    private Reply userTickets(String userId) throws Exception {
        JsonArray tickets = ticketsOf("userTickets", userId);
        return ticketsPage(tickets, tickets.size() > 0 ? profilesOf(List.of(userId)) : new JsonArray());
    }

    /**
     * The following feed's one page: social.json's "userTickets" of each user whom [me] follows, with their
     * authors' profiles; none without a signed-in player; no next page.
     */
    private Reply followingFeed(String me) throws Exception {
        JsonArray tickets = new JsonArray();
        List<String> authors = new ArrayList<>();
        for (String id : following(me)) {
            JsonArray ofUser = ticketsOf("userTickets", id);
            if (ofUser.size() == 0) continue;
            tickets.addAll(ofUser);
            authors.add(id);
        }
        return ticketsPage(tickets, profilesOf(authors));
    }

    /**
     * The social Ticket [ticketId]: a shared ticket of social.json's "userTickets", else the ticket of tickets.json in
     * the social message's form (its owner, status, odds and selections: event, teams, market, pick, odd, start and
     * status); 404 where neither has it.
     */
    private Reply ticket(String ticketId) throws Exception {
        JsonElement shared = social().get("userTickets");
        if (shared != null && shared.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> ofUser : shared.getAsJsonObject().entrySet()) {
                if (!ofUser.getValue().isJsonArray()) continue;
                JsonObject found = find(ofUser.getValue().getAsJsonArray(), "ticketId", ticketId);
                if (found != null) return protobuf("com.norrivia.social.data.Ticket", found);
            }
        }
        JsonObject ticket = sportTicket(ticketId);
        if (ticket == null) return Reply.error(404, "not_found", "No ticket " + ticketId);
        return protobuf("com.norrivia.social.data.Ticket", ticket);
    }

    /** The player's ticket_id published: his ticket of tickets.json, shared, first in his "userTickets"; 404: not his. */
    private Reply publishTicket(Request request) throws Exception {
        String me = me(request);
        String ticketId = request.param("ticket_id");
        JsonObject ticket = sportTicket(ticketId);
        if (me == null || ticket == null || !me.equals(str(ticket, "userId"))) return Reply.error(404, "not_found", "No ticket " + ticketId + " of the player");
        ticket.addProperty("sharedToFeed", true);
        JsonObject data = social();
        JsonObject byUser = data.has("userTickets") ? data.getAsJsonObject("userTickets") : new JsonObject();
        JsonArray mine = new JsonArray();
        mine.add(ticket);
        for (JsonObject entry : objects(arr(byUser, me))) if (!ticketId.equals(str(entry, "ticketId"))) mine.add(entry);
        byUser.add(me, mine);
        data.add("userTickets", byUser);
        store.write("social", data);
        return Reply.json(new JsonObject());
    }

    /** The ticket [ticketId] of tickets.json in the social message's form; null where tickets.json has none. */
    private JsonObject sportTicket(String ticketId) throws Exception {
        JsonElement all = store.read("tickets");
        JsonObject sport = all != null && all.isJsonArray() && ticketId != null ? find(all.getAsJsonArray(), "ticketId", ticketId) : null;
        if (sport == null) return null;
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketId", str(sport, "ticketId"));
        ticket.addProperty("userId", str(sport, "userId"));
        ticket.addProperty("ticketStatus", "TICKETSTATUS_" + status(sport));
        if (sport.has("coefficient")) ticket.add("coefficient", sport.get("coefficient"));
        JsonArray selections = new JsonArray();
        for (JsonObject event : objects(arr(sport, "events"))) {
            JsonObject selection = new JsonObject();
            selection.addProperty("eventId", str(event, "eventId"));
            JsonArray names = arr(event, "name");
            if (names.size() > 0) selection.addProperty("team1Name", names.get(0).getAsString());
            if (names.size() > 1) selection.addProperty("team2Name", names.get(1).getAsString());
            JsonObject market = event.has("market") && event.get("market").isJsonObject() ? event.getAsJsonObject("market") : new JsonObject();
            JsonObject odd = event.has("odd") && event.get("odd").isJsonObject() ? event.getAsJsonObject("odd") : new JsonObject();
            if (market.has("name")) selection.addProperty("marketName", str(market, "name"));
            if (odd.has("name")) selection.addProperty("oddName", str(odd, "name"));
            if (odd.has("coefficient")) selection.add("oddCoefficient", odd.get("coefficient"));
            if (event.has("date")) selection.addProperty("date", str(event, "date"));
            selection.addProperty("status", "SELECTIONSTATUS_" + status(event));
            selections.add(selection);
        }
        ticket.add("selections", selections);
        return ticket;
    }

    /** The social status name of a ticket back end's [record] status (active, win, lost...): ACTIVE, WIN, LOST... */
    private static String status(JsonObject record) {
        String status = record.has("status") ? str(record, "status").toUpperCase(java.util.Locale.ROOT) : "UNKNOWN";
        switch (status) {
            case "ACTIVE": case "WIN": case "LOST": case "REFUND": case "CANCELED": return status;
            default: return "UNKNOWN";
        }
    }

    /** Copies of social.json's tickets under [key] ({id: [tickets]}) of [id]; none for no id. */
    private JsonArray ticketsOf(String key, String id) throws Exception {
        JsonArray tickets = new JsonArray();
        JsonElement all = social().get(key);
        JsonElement ofId = all != null && all.isJsonObject() && id != null ? all.getAsJsonObject().get(id) : null;
        if (ofId != null && ofId.isJsonArray()) {
            for (JsonObject entry : objects(ofId.getAsJsonArray())) tickets.add(entry.deepCopy());
        }
        return tickets;
    }

    /** The profiles, with their counts, of those of [ids] that have one. */
    private JsonArray profilesOf(Iterable<String> ids) throws Exception {
        JsonArray users = new JsonArray();
        for (String id : ids) {
            JsonObject profile = profile(id);
            if (profile != null) users.add(withCounts(profile));
        }
        return users;
    }

    /** One page (the last) of social Tickets: [tickets] with their authors' profiles [users]. */
    private Reply ticketsPage(JsonArray tickets, JsonArray users) throws Exception {
        JsonObject page = new JsonObject();
        page.add("tickets", tickets);
        page.add("users", users);
        return protobuf("com.norrivia.social.data.Tickets", page);
    }

    private Reply user(String userId) throws Exception {
        JsonObject profile = profile(userId);
        if (profile == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no social profile " + userId);
        return protobuf("com.norrivia.social.data.User", withCounts(profile));
    }

    /**
     * The signed-in player's profile edit: the parts "username" and "description" of the multipart body
     * (those given) replace his profile's in social.json, which is written back; the answer is his profile.
     */
    private Reply updateProfile(Request request) throws Exception {
        String me = me(request);
        if (me == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no signed-in player");
        java.util.Map<String, String> parts = multipart(request);
        JsonObject data = social();
        JsonObject profile = find(arr(data, "profiles"), "userId", me);
        if (profile == null) return Reply.error(404, "NO_SOCIAL_PROFILE", "no social profile " + me);
        for (String field : new String[] {"username", "description"}) {
            if (parts.containsKey(field)) profile.addProperty(field, parts.get(field));
        }
        store.write("social", data);
        return protobuf("com.norrivia.social.data.User", withCounts(profile));
    }

    /** The player follows user_id ("follows" written back). */
    private Reply follow(Request request) throws Exception {
        String me = me(request);
        String userId = request.param("user_id");
        if (me == null || userId == null) return Reply.error(400, "bad_request", "No player or no user_id");
        JsonObject data = social();
        addTo(data, "follows", me, userId);
        store.write("social", data);
        return Reply.json(new JsonObject());
    }

    /** The player stops following user_id ("follows" written back). */
    private Reply unfollow(Request request) throws Exception {
        String me = me(request);
        String userId = request.param("user_id");
        if (me == null || userId == null) return Reply.error(400, "bad_request", "No player or no user_id");
        JsonObject data = social();
        JsonElement mine = data.has("follows") ? data.getAsJsonObject("follows").get(me) : null;
        if (mine != null && mine.isJsonArray()) mine.getAsJsonArray().remove(new com.google.gson.JsonPrimitive(userId));
        store.write("social", data);
        return Reply.json(new JsonObject());
    }

    /** The player answers user_id's request to follow him: it leaves "requests"; approved, user_id follows him. */
    private Reply answerFollowRequest(Request request) throws Exception {
        String me = me(request);
        String userId = request.param("user_id");
        if (me == null || userId == null) return Reply.error(400, "bad_request", "No player or no user_id");
        JsonObject data = social();
        JsonElement requests = data.get("requests");
        if (requests != null && requests.isJsonObject()) {
            JsonElement asked = requests.getAsJsonObject().get(userId);
            if (asked != null && asked.isJsonArray()) asked.getAsJsonArray().remove(new com.google.gson.JsonPrimitive(me));
        }
        if (Boolean.parseBoolean(request.param("approve"))) addTo(data, "follows", userId, me);
        store.write("social", data);
        return Reply.json(new JsonObject());
    }

    /**
     * The social sign-up of the signed-in player: a profile in social.json's "profiles" under his user id, with the
     * parts "username" (also his tag; none: his platform username), "first_name", "last_name" and "platform_user_id" (his user id when none) of
     * the multipart body and a new uuid, written back; the answer is the new profile. A player who has a profile
     * already gets user_already_exists, a username that another profile holds username_already_exists (409, the
     * social back end's protobuf Error).
     */
    private Reply signUp(Request request) throws Exception {
        String me = me(request);
        if (me == null) return socialError(404, "user_not_found");
        java.util.Map<String, String> parts = multipart(request);
        JsonObject data = social();
        JsonArray profiles = arr(data, "profiles");
        if (find(profiles, "userId", me) != null) return socialError(409, "user_already_exists");
        String username = parts.get("username");
        if (username == null || username.trim().isEmpty()) {
            // No user name asked for: the back end picks it, the platform player's own username.
            JsonObject player = find(store.list("users"), "userId", me);
            username = player == null ? null : str(player, "username");
        }
        if (username == null || username.trim().isEmpty()) return socialError(400, "bad_request");
        username = username.trim();
        if (find(profiles, "username", username) != null) return socialError(409, "username_already_exists");
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", me);
        profile.addProperty("username", username);
        profile.addProperty("tag", username);
        String platformUserId = parts.get("platform_user_id");
        profile.addProperty("platformUserId", platformUserId == null || platformUserId.isEmpty() ? me : platformUserId);
        if (parts.containsKey("first_name")) profile.addProperty("firstName", parts.get("first_name"));
        if (parts.containsKey("last_name")) profile.addProperty("lastName", parts.get("last_name"));
        if (parts.containsKey("email")) profile.addProperty("email", parts.get("email"));
        profile.addProperty("uuid", java.util.UUID.randomUUID().toString());
        profile.addProperty("privateAccount", false);
        profiles.add(profile);
        store.write("social", data);
        return user(me);
    }

    /** The social back end's own error: a protobuf Error with [reason] (SocialException reads its type from it). */
    private static Reply socialError(int status, String reason) throws Exception {
        JsonObject error = new JsonObject();
        error.addProperty("reason", reason);
        Message<?, ?> message = (Message<?, ?>) StatsCalls.build(Class.forName("com.norrivia.social.data.Error"), error);
        return new Reply(status, "application/protobuf", message.encode());
    }

    /** Adds [id] to the list of [userId] in the map [field] of [data], once. */
    private static void addTo(JsonObject data, String field, String userId, String id) {
        if (!data.has(field) || !data.get(field).isJsonObject()) data.add(field, new JsonObject());
        JsonObject map = data.getAsJsonObject(field);
        if (!map.has(userId) || !map.get(userId).isJsonArray()) map.add(userId, new JsonArray());
        JsonArray list = map.getAsJsonArray(userId);
        for (JsonElement e : list) if (id.equals(e.getAsString())) return;
        list.add(id);
    }

    /** The text parts of a multipart/form-data body, by their names. */
    private static java.util.Map<String, String> multipart(Request request) {
        java.util.Map<String, String> parts = new java.util.LinkedHashMap<>();
        String type = String.valueOf(request.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").trim();
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) boundary = boundary.substring(0, semicolon);
        String body = new String(request.rawBody, java.nio.charset.StandardCharsets.UTF_8);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), value);
        }
        return parts;
    }

    /** A page of users: every one of [ids] that has a profile, with its counts. */
    private Reply users(List<String> ids, Request request) throws Exception {
        JsonArray list = profilesOf(ids);
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", String.valueOf(list.size()));
        page.add("users", list);
        return protobuf("com.norrivia.social.data.Users", page);
    }

    /** The signed-in player's follow state toward each of user_ids (comma-joined). */
    private Reply follows(Request request) throws Exception {
        String me = me(request);
        Set<String> asked = new LinkedHashSet<>();
        String joined = request.param("user_ids");
        if (joined != null) for (String id : joined.split(",")) if (!id.trim().isEmpty()) asked.add(id.trim());
        List<String> myFollowing = following(me);
        List<String> myFollowers = followers(me);
        List<String> myRequests = listOf("requests", me);
        JsonObject state = new JsonObject();
        JsonArray following = new JsonArray();
        JsonArray followers = new JsonArray();
        JsonArray pending = new JsonArray();
        JsonArray requests = new JsonArray();
        for (String id : asked) {
            if (myFollowing.contains(id)) following.add(id);
            if (myFollowers.contains(id)) followers.add(id);
            if (myRequests.contains(id)) pending.add(id);
            if (me != null && listOf("requests", id).contains(me)) requests.add(id);
        }
        state.add("following", following);
        state.add("followers", followers);
        state.add("pendingRequests", pending);
        state.add("followRequests", requests);
        return protobuf("com.norrivia.social.data.UserFollows", state);
    }

    // ---- data ----

    private String me(Request request) {
        return users.socialUserId(request);
    }

    /** The users to suggest: every profile but the player's own and those he follows already. */
    private List<String> suggested(String me) {
        List<String> following = following(me);
        List<String> ids = new ArrayList<>();
        for (JsonObject profile : objects(arr(social(), "profiles"))) {
            String id = str(profile, "userId");
            if (id != null && !id.equals(me) && !following.contains(id)) ids.add(id);
        }
        return ids;
    }

    /**
     * The users that the search finds for [term]: every profile but the player's own whose username or
     * tag holds the term (case-insensitive); none for a blank term.
     */
    private List<String> search(String me, String term) {
        List<String> ids = new ArrayList<>();
        if (term == null || term.trim().isEmpty()) return ids;
        String needle = term.trim().toLowerCase(java.util.Locale.ROOT);
        for (JsonObject profile : objects(arr(social(), "profiles"))) {
            String id = str(profile, "userId");
            if (id == null || id.equals(me)) continue;
            String username = str(profile, "username");
            String tag = str(profile, "tag");
            if ((username != null && username.toLowerCase(java.util.Locale.ROOT).contains(needle))
                    || (tag != null && tag.toLowerCase(java.util.Locale.ROOT).contains(needle))) {
                ids.add(id);
            }
        }
        return ids;
    }

    private List<String> following(String userId) {
        return listOf("follows", userId);
    }

    private List<String> followers(String userId) {
        List<String> ids = new ArrayList<>();
        if (userId == null) return ids;
        JsonElement follows = social().get("follows");
        if (follows == null || !follows.isJsonObject()) return ids;
        for (String follower : follows.getAsJsonObject().keySet()) {
            if (listOf("follows", follower).contains(userId)) ids.add(follower);
        }
        return ids;
    }

    /** The ids that social.json's map [field] holds for [userId]. */
    private List<String> listOf(String field, String userId) {
        List<String> ids = new ArrayList<>();
        if (userId == null) return ids;
        JsonElement map = social().get(field);
        if (map == null || !map.isJsonObject()) return ids;
        JsonElement list = map.getAsJsonObject().get(userId);
        if (list != null && list.isJsonArray()) for (JsonElement id : list.getAsJsonArray()) ids.add(id.getAsString());
        return ids;
    }

    private JsonObject profile(String userId) {
        return userId == null ? null : find(arr(social(), "profiles"), "userId", userId);
    }

    JsonObject withCounts(JsonObject profile) {
        JsonObject user = profile.deepCopy();
        String id = str(profile, "userId");
        user.addProperty("followers", followers(id).size());
        user.addProperty("following", following(id).size());
        return user;
    }

    private JsonObject social() {
        JsonElement data = store.read("social");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray ids(List<String> ids) {
        JsonArray array = new JsonArray();
        for (String id : ids) array.add(id);
        return array;
    }

}
