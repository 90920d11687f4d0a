/*
 * Serves the account routes set up in register; each handler reads or writes users.json and
 * sessions.json through the DataStore and answers in the {"data", "error"} envelope. login matches
 * the user name or e-mail case-insensitively, compares the password exactly, appends a session
 * with a random id and returns that id as a cookie. session looks at each header value, split on
 * ';' and ',', drops any "name=" or "Bearer " prefix, and then falls back to the sessionId query
 * parameter. Handlers that change a user go through update: under a lock on the store, it re-reads
 * users, applies the change to that user's record and writes the whole list back. changeBalance
 * adjusts a balance and appends a transaction inside such a change, and requireUser throws
 * NotSignedIn when no session matches.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.BackendServer.envelope;
import static backend.Records.num;
import static backend.Records.objects;
import static backend.Records.round2;
import static backend.Records.str;

/**
 * The account calls of app/api/UserApi.kt (under its base path, "api/v1" by default:
 * UserDataPathSubConfig), answered in the BaseResponse envelope {"data": .., "error": null}. Users
 * live in users.json (user name and password, details, balance, settings, limits, transactions),
 * sessions in sessions.json. Sign-in checks the user name (or e-mail) and password that users.json
 * holds; later calls find their session by any header or cookie that carries a session id that
 * sessions.json knows (sessionId, Authorization, Cookie, ...).
 */
final class UserCalls {

    /** Fields of a user record that never go out. */
    private static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("password", "transactions", "settings", "limits", "messages"));

    private final DataStore store;

    UserCalls(DataStore store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "api/{v}/login", this::login);
        server.route("POST", "api/{v}/loginPlayerAlternativeChannel", this::login);
        server.route("GET", "api/{v}/checkLoginSession", r -> Reply.json(envelope(sessionInfo(r))));
        server.route("POST", "api/{v}/logOut", this::logOut);
        server.route("GET", "api/{v}/getPlayerDetails", this::details);
        server.route("GET", "api/{v}/getPlayerDetailsV2", this::details);
        server.route("GET", "api/{v}/getPlayerBalance", r -> Reply.json(envelope(balance(requireUser(r)))));
        server.route("GET", "api/{v}/getPlayerSettings", this::getSetting);
        server.route("POST", "api/{v}/setPlayerSettings", this::setSetting);
        server.route("POST", "api/{v}/setLocale", this::setLocale);
        server.route("GET", "api/{v}/playerLicence", r -> Reply.json(envelope(licence(requireUser(r)))));
        server.route("POST", "api/{v}/playerLicence", this::setLicence);
        server.route("POST", "api/{v}/updatePassword", this::updatePassword);
        server.route("GET", "api/{v}/getPlayerTransactions", r -> history(r, null));
        server.route("GET", "api/{v}/getBetsHistory", r -> history(r, "bet"));
        server.route("GET", "api/{v}/getGameHistory", r -> history(r, "game"));
        server.route("GET", "api/{v}/getVirtualGamesHistory", r -> history(r, "virtual"));
        server.route("GET", "api/{v}/getPlayerLimits", r -> Reply.json(envelope(Records.arr(requireUser(r), "limits"))));
        server.route("POST", "api/{v}/setPlayerLimits", this::setLimit);
        server.route("POST", "api/{v}/cancelPlayerLimit", this::cancelLimit);
        server.route("GET", "api/{v}/checkDepositEligibility", r -> eligibility(r, true));
        server.route("GET", "api/{v}/checkWithdrawalEligibility", r -> eligibility(r, false));
        server.route("POST", "api/{v}/createOnlineDeposit", r -> moneyTransfer(r, 1, "deposit"));
        server.route("POST", "api/{v}/createQuickDeposit", r -> moneyTransfer(r, 1, "deposit"));
        server.route("POST", "api/{v}/createOnlineWithdrawal", r -> moneyTransfer(r, -1, "withdrawal"));
        server.route("POST", "api/{v}/createBankWithdrawal", r -> moneyTransfer(r, -1, "withdrawal"));
        server.route("GET", "api/{v}/getClubs", this::clubs);
        server.route("GET", "api/{v}/verificationUrl", r -> verificationUrl(r, server.baseUrl()));
        server.route("GET", "verification/{userId}", r -> new Reply(200, "text/html; charset=utf-8",
                "<html><body><h1>Identity verification</h1><p>Upload your ID card and a selfie.</p></body></html>"
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.route("GET", "api/{v}/getPopupMessages", this::popupMessages);
        server.route("POST", "api/{v}/registrationFirstStep", this::registrationFirstStep);
        server.route("POST", "api/{v}/registrationSecondStep", this::registrationSecondStep);
        server.route("POST", "api/{v}/shopWithdrawal", this::shopWithdrawal);
    }

    // ---- sessions ----

    /** The user of the call's session, or null when it carries none that sessions.json knows. */
    JsonObject sessionUser(Request request) {
        JsonObject session = session(request);
        return session == null ? null : Records.find(store.list("users"), "userId", str(session, "userId"));
    }

    /**
     * The social calls' player: the user id of the call's session, else of the latest session (the stand-in has no
     * Cognito, so a social call may carry none); null when no one has signed in.
     */
    String socialUserId(Request request) {
        JsonObject user = sessionUser(request);
        if (user == null) {
            JsonArray sessions = store.list("sessions");
            if (sessions.isEmpty()) return null;
            JsonObject latest = sessions.get(sessions.size() - 1).getAsJsonObject();
            user = Records.find(store.list("users"), "userId", str(latest, "userId"));
        }
        return user == null ? null : str(user, "userId");
    }

    JsonObject requireUser(Request request) {
        JsonObject user = sessionUser(request);
        if (user == null) throw new NotSignedIn();
        return user;
    }

    static final class NotSignedIn extends RuntimeException {
    }

    private JsonObject session(Request request) {
        JsonArray sessions = store.list("sessions");
        if (sessions.isEmpty()) return null;
        for (Map.Entry<String, List<String>> header : request.exchange.getRequestHeaders().entrySet()) {
            for (String line : header.getValue()) {
                for (String part : line.split("[;,]")) {
                    String value = part.trim();
                    int eq = value.indexOf('=');
                    if (eq > 0) value = value.substring(eq + 1).trim();
                    if (value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7).trim();
                    JsonObject session = Records.find(sessions, "sessionId", value);
                    if (session != null) return session;
                }
            }
        }
        return Records.find(sessions, "sessionId", request.query.get("sessionId"));
    }

    private Reply login(Request request) {
        JsonObject body = request.bodyObject();
        String name = first(body, "username", "userName", "login", "email", "user");
        String password = first(body, "password", "pass");
        if (name == null || password == null) return Reply.error(400, "MISSING_CREDENTIALS", "username and password are required");
        synchronized (store) {
            JsonArray users = store.list("users");
            JsonObject user = null;
            for (JsonObject candidate : objects(users)) {
                if (name.equalsIgnoreCase(String.valueOf(str(candidate, "username"))) || name.equalsIgnoreCase(String.valueOf(str(candidate, "email")))) {
                    user = candidate;
                }
            }
            if (user == null || !password.equals(str(user, "password"))) {
                return Reply.error(401, "INVALID_CREDENTIALS", "wrong user name or password");
            }
            // These refusals come as the answer envelope's error (HTTP 200), which the app reads the code from: the
            // app's API client (app.network.NetworkInterceptor) turns any 403 into a FatalError without its body.
            if (user.has("registrationStep")) {
                return Reply.error(200, "REGISTRATION_INCOMPLETE", "the registration is not finished");
            }
            // A user record marked "locked" (or "closed") is refused with the code that the app's login tells apart.
            if (user.has("locked") && user.get("locked").getAsBoolean()) {
                return Reply.error(200, "ACCOUNT_LOCKED", "the account is locked");
            }
            if (user.has("closed") && user.get("closed").getAsBoolean()) {
                return Reply.error(200, "ACCOUNT_CLOSED", "the account is closed");
            }
            String sessionId = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("sessionId", sessionId);
            session.addProperty("userId", str(user, "userId"));
            session.addProperty("created", Records.now());
            JsonElement device = body.get("deviceId");
            if (device != null) session.add("deviceId", device);
            JsonArray sessions = store.list("sessions");
            sessions.add(session);
            store.write("sessions", sessions);
            user.addProperty("lastLoginDate", Records.now());
            store.write("users", users);
            JsonObject data = publicView(user);
            data.addProperty("sessionId", sessionId);
            data.add("balance", balance(user));
            return Reply.json(envelope(data)).header("Set-Cookie", "sessionId=" + sessionId + "; Path=/; HttpOnly");
        }
    }

    /**
     * The registration's first step: a new user of users.json with the body's username, email and password, marked
     * "registrationStep": 1 (he can't sign in until the second step); answers his new userId. A username or e-mail that
     * a user already has is refused (USERNAME_TAKEN, EMAIL_TAKEN).
     */
    private Reply registrationFirstStep(Request request) {
        JsonObject body = request.bodyObject();
        String username = first(body, "username", "userName");
        String email = first(body, "email");
        String password = first(body, "password");
        if (username == null || username.isBlank() || email == null || email.isBlank() || password == null || password.isBlank()) {
            return Reply.error(400, "MISSING_FIELDS", "username, email and password are required");
        }
        synchronized (store) {
            JsonArray users = store.list("users");
            int next = 70001;
            for (JsonObject user : objects(users)) {
                if (username.equalsIgnoreCase(String.valueOf(str(user, "username")))) return Reply.error(400, "USERNAME_TAKEN", "the username is taken");
                if (email.equalsIgnoreCase(String.valueOf(str(user, "email")))) return Reply.error(400, "EMAIL_TAKEN", "the e-mail is taken");
                try {
                    next = Math.max(next, Integer.parseInt(str(user, "userId")) + 1);
                } catch (NumberFormatException ignored) {
                    // a user id that is not a number
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(next));
            user.addProperty("username", username);
            user.addProperty("password", password);
            user.addProperty("email", email);
            user.addProperty("currency", "RON");
            user.addProperty("registrationStep", 1);
            JsonObject balance = new JsonObject();
            balance.addProperty("cash", 0.0);
            balance.addProperty("bonus", 0.0);
            user.add("balance", balance);
            user.add("settings", new JsonObject());
            user.add("limits", new JsonArray());
            user.add("transactions", new JsonArray());
            users.add(user);
            store.write("users", users);
            JsonObject data = new JsonObject();
            data.addProperty("userId", String.valueOf(next));
            return Reply.json(envelope(data));
        }
    }

    /** The registration's second step: the personal details (firstName, lastName, birthDate) of the body's userId. */
    private Reply registrationSecondStep(Request request) {
        JsonObject body = request.bodyObject();
        String userId = first(body, "userId");
        synchronized (store) {
            JsonArray users = store.list("users");
            JsonObject user = userId == null ? null : Records.find(users, "userId", userId);
            if (user == null || !user.has("registrationStep")) return Reply.error(400, "NO_REGISTRATION", "no registration under way for this user");
            for (String field : new String[] {"firstName", "lastName", "birthDate"}) {
                String value = first(body, field);
                if (value != null && !value.isBlank()) user.addProperty(field, value);
            }
            user.remove("registrationStep");
            store.write("users", users);
            return Reply.json(envelope(null));
        }
    }

    /** The player's popup messages (users.json's "messages": id, title, body, imageUrl, buttonText, buttonUrl). */
    private Reply popupMessages(Request request) {
        JsonObject user = requireUser(request);
        JsonObject data = new JsonObject();
        data.add("messages", user.has("messages") ? user.get("messages") : new JsonArray());
        return Reply.json(envelope(data));
    }

    private JsonObject sessionInfo(Request request) {
        JsonObject session = session(request);
        if (session == null) throw new NotSignedIn();
        JsonObject info = new JsonObject();
        info.addProperty("valid", true);
        info.add("sessionId", session.get("sessionId"));
        info.add("userId", session.get("userId"));
        return info;
    }

    private Reply logOut(Request request) {
        synchronized (store) {
            JsonObject session = session(request);
            if (session == null) return Reply.json(envelope(null));
            JsonArray sessions = Records.filter(store.list("sessions"), s -> !str(s, "sessionId").equals(str(session, "sessionId")));
            store.write("sessions", sessions);
            return Reply.json(envelope(null)).header("Set-Cookie", "sessionId=; Path=/; Max-Age=0");
        }
    }

    // ---- details, balance, settings ----

    private Reply details(Request request) {
        JsonObject view = publicView(requireUser(request));
        String fields = request.param("fields");
        if (fields == null) return Reply.json(envelope(view));
        JsonObject some = new JsonObject();
        some.add("userId", view.get("userId"));
        for (String field : fields.split("\\s*,\\s*")) if (view.has(field)) some.add(field, view.get(field));
        return Reply.json(envelope(some));
    }

    private static JsonObject publicView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            if (!PRIVATE.contains(field.getKey()) && !field.getKey().equals("balance")) view.add(field.getKey(), field.getValue());
        }
        // The sample's players have their identity checked; a record says "kycChecked": false for one who has not.
        if (!view.has("kycChecked")) view.addProperty("kycChecked", true);
        return view;
    }

    /** UserBalance: cash, bonus money, their total and currency, also as a list of accounts. */
    static JsonObject balance(JsonObject user) {
        JsonObject stored = Records.obj(user, "balance");
        double cash = num(stored, "cash", 0);
        double bonus = num(stored, "bonus", 0);
        JsonObject out = new JsonObject();
        out.addProperty("currency", str(user, "currency"));
        out.addProperty("cash", round2(cash));
        out.addProperty("bonus", round2(bonus));
        out.addProperty("total", round2(cash + bonus));
        JsonArray accounts = new JsonArray();
        accounts.add(account("CASH", cash));
        accounts.add(account("BONUS_MONEY", bonus));
        out.add("accounts", accounts);
        return out;
    }

    private static JsonObject account(String type, double amount) {
        JsonObject account = new JsonObject();
        account.addProperty("type", type);
        account.addProperty("amount", round2(amount));
        return account;
    }

    private Reply getSetting(Request request) {
        String name = request.param("settingName");
        if (name == null) throw new Request.BadRequest("settingName is required");
        JsonObject settings = Records.obj(requireUser(request), "settings");
        JsonObject setting = new JsonObject();
        setting.addProperty("name", name);
        setting.add("value", settings.has(name) ? settings.get(name) : com.google.gson.JsonNull.INSTANCE);
        return Reply.json(envelope(setting));
    }

    private Reply setSetting(Request request) {
        JsonObject body = request.bodyObject();
        String key = str(body, "key");
        if (key == null) throw new Request.BadRequest("key is required");
        return update(request, user -> {
            Records.obj(user, "settings").add(key, body.has("value") ? body.get("value") : com.google.gson.JsonNull.INSTANCE);
            return null;
        });
    }

    private Reply setLocale(Request request) {
        String locale = str(request.bodyObject(), "locale");
        if (locale == null) throw new Request.BadRequest("locale is required");
        return update(request, user -> {
            user.addProperty("locale", locale);
            return null;
        });
    }

    // ---- licence ----

    /**
     * The player's accepted licences (the Napoleon casino, dice and sports licences), from the
     * user's "licence" record; a licence the player never accepted reads false.
     */
    private JsonObject licence(JsonObject user) {
        JsonObject stored = Records.obj(user, "licence");
        JsonObject licence = new JsonObject();
        for (String name : new String[] {"casinoEnabled", "diceEnabled", "sportsEnabled"}) {
            JsonElement value = stored.get(name);
            licence.addProperty(name, value != null && value.isJsonPrimitive() && value.getAsBoolean());
        }
        return licence;
    }

    /** Stores the licences that the player accepted or declined ({"data": {casinoEnabled, diceEnabled, sportsEnabled}}). */
    private Reply setLicence(Request request) {
        JsonObject body = request.bodyObject();
        JsonElement data = body.get("data");
        if (data == null || !data.isJsonObject()) throw new Request.BadRequest("data is required");
        return update(request, user -> {
            JsonObject stored = Records.obj(user, "licence");
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
                stored.add(entry.getKey(), entry.getValue());
            }
            return licence(user);
        });
    }

    private Reply updatePassword(Request request) {
        JsonObject body = request.bodyObject();
        String old = str(body, "oldPassword");
        String next = str(body, "newPassword");
        String confirm = str(body, "confirmNewPassword");
        if (next == null || next.isEmpty()) return Reply.error(400, "INVALID_PASSWORD", "newPassword is required");
        if (confirm != null && !confirm.equals(next)) return Reply.error(400, "PASSWORDS_DIFFER", "the new passwords differ");
        JsonObject user = requireUser(request);
        if (!String.valueOf(old).equals(str(user, "password"))) return Reply.error(400, "WRONG_PASSWORD", "the current password is wrong");
        return update(request, u -> {
            u.addProperty("password", next);
            return null;
        });
    }

    // ---- limits ----

    private Reply setLimit(Request request) {
        JsonObject body = request.bodyObject();
        String type = str(body, "type");
        if (type == null) throw new Request.BadRequest("type is required");
        return update(request, user -> {
            JsonArray limits = Records.arr(user, "limits");
            JsonObject limit = null;
            for (JsonObject l : objects(limits)) {
                if (type.equals(str(l, "type")) && String.valueOf(str(body, "timeType")).equals(String.valueOf(str(l, "timeType")))) limit = l;
            }
            if (limit == null) {
                limit = new JsonObject();
                limits.add(limit);
            }
            for (Map.Entry<String, JsonElement> field : body.entrySet()) limit.add(field.getKey(), field.getValue());
            if (!limit.has("status")) limit.addProperty("status", "ACTIVE");
            return limits;
        });
    }

    private Reply cancelLimit(Request request) {
        JsonObject body = request.bodyObject();
        String type = str(body, "type");
        if (type == null) throw new Request.BadRequest("type is required");
        return update(request, user -> {
            String timeType = str(body, "timeType");
            // Only a pending limit is cancelled; the active one of its period stays.
            JsonArray kept = Records.filter(Records.arr(user, "limits"),
                    l -> !type.equals(str(l, "type")) || timeType != null && !timeType.equals(str(l, "timeType")) || !"PENDING".equals(str(l, "status")));
            user.add("limits", kept);
            return kept;
        });
    }

    // ---- money ----

    private Reply history(Request request, String category) {
        JsonObject user = requireUser(request);
        int start = parseInt(request.param("start"), 0);
        int limit = parseInt(request.param("limit"), 20);
        List<JsonObject> items = objects(Records.arr(user, "transactions"));
        items.sort((a, b) -> String.valueOf(str(b, "date")).compareTo(String.valueOf(str(a, "date"))));
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonObject item : items) {
            if (category != null && !category.equals(str(item, "category"))) continue;
            if (index++ < start) continue;
            if (page.size() < limit) page.add(item);
        }
        return Reply.json(envelope(page));
    }

    private Reply eligibility(Request request, boolean deposit) {
        JsonObject user = requireUser(request);
        double cash = num(Records.obj(user, "balance"), "cash", 0);
        JsonObject data = new JsonObject();
        boolean excluded = Records.bool(user, "selfExcluded");
        data.addProperty("isEligible", !excluded && (deposit || cash > 0));
        data.addProperty("maxAmount", deposit ? null : round2(cash));
        return Reply.json(envelope(data));
    }

    private Reply moneyTransfer(Request request, int sign, String type) {
        JsonObject body = request.bodyObject();
        double amount = num(body, "amount", Double.NaN);
        if (Double.isNaN(amount) || amount <= 0) return Reply.error(400, "INVALID_AMOUNT", "a positive amount is required");
        JsonObject user = requireUser(request);
        if (sign < 0 && num(Records.obj(user, "balance"), "cash", 0) < amount) {
            return Reply.error(400, "INSUFFICIENT_FUNDS", "the balance is lower than " + amount);
        }
        return update(request, u -> {
            JsonObject transaction = changeBalance(u, sign * amount, "cash", type, "payment", str(body, "paymentMethod"));
            JsonObject data = new JsonObject();
            data.add("transactionId", transaction.get("id"));
            data.addProperty("status", "SUCCESS");
            data.add("balance", balance(u));
            return data;
        });
    }

    /**
     * The page where the signed-in player verifies his identity (ApiUserVerification: url), a page of the stand-in's own
     * (verification/{userId}); a player counts as verified unless his record's kycChecked is false.
     */
    private Reply verificationUrl(Request request, String baseUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("url", baseUrl + "verification/" + str(requireUser(request), "userId"));
        return Reply.json(envelope(data));
    }

    /** The betting shops where a player may take a withdrawal in cash (clubs.json: id, name, address). */
    private Reply clubs(Request request) {
        // No session needed: the betshop map (the menu's "Betshops") lists them to a signed-out player too.
        JsonObject data = new JsonObject();
        data.add("clubs", store.list("clubs"));
        return Reply.json(envelope(data));
    }

    /**
     * A withdrawal to be paid at a betting shop ({amount, clubId}): the club must be one of
     * clubs.json; the amount leaves the cash balance as a "withdrawal" transaction naming the club.
     */
    private Reply shopWithdrawal(Request request) {
        JsonObject body = request.bodyObject();
        double amount = num(body, "amount", Double.NaN);
        if (Double.isNaN(amount) || amount <= 0) return Reply.error(400, "INVALID_AMOUNT", "a positive amount is required");
        JsonObject club = Records.find(store.list("clubs"), "id", str(body, "clubId"));
        if (club == null) return Reply.error(400, "UNKNOWN_CLUB", "no betting shop " + str(body, "clubId"));
        JsonObject user = requireUser(request);
        if (num(Records.obj(user, "balance"), "cash", 0) < amount) {
            return Reply.error(400, "INSUFFICIENT_FUNDS", "the balance is lower than " + amount);
        }
        return update(request, u -> {
            JsonObject transaction = changeBalance(u, -amount, "cash", "withdrawal", "payment", "betshop " + str(club, "name"));
            transaction.addProperty("clubId", str(club, "id"));
            JsonObject data = new JsonObject();
            data.add("transactionId", transaction.get("id"));
            data.addProperty("status", "SUCCESS");
            data.add("balance", balance(u));
            return data;
        });
    }

    /**
     * Adds delta to the user's cash (or bonus) money and records a transaction; the caller writes
     * users.json (through update).
     */
    static JsonObject changeBalance(JsonObject user, double delta, String account, String type, String category, String description) {
        JsonObject balance = Records.obj(user, "balance");
        balance.addProperty(account, round2(num(balance, account, 0) + delta));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", UUID.randomUUID().toString());
        transaction.addProperty("type", type);
        transaction.addProperty("category", category);
        transaction.addProperty("amount", round2(delta));
        transaction.addProperty("account", account);
        transaction.addProperty("balanceAfter", round2(num(balance, account, 0)));
        transaction.addProperty("date", Records.now());
        if (description != null) transaction.addProperty("description", description);
        Records.arr(user, "transactions").add(transaction);
        return transaction;
    }

    /**
     * Applies change to the session's user in users.json and writes the file; answers the change's
     * result (or the user's public view when it gives none) in the envelope.
     */
    Reply update(Request request, Function<JsonObject, JsonElement> change) {
        synchronized (store) {
            JsonObject sessionUser = requireUser(request);
            JsonArray users = store.list("users");
            JsonObject user = Records.find(users, "userId", str(sessionUser, "userId"));
            JsonElement result = change.apply(user);
            store.write("users", users);
            return Reply.json(envelope(result != null ? result : publicView(user)));
        }
    }

    private static String first(JsonObject body, String... names) {
        for (String name : names) {
            String value = str(body, name);
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
