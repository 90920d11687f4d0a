package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.BackendServer.envelope;
import static backend.Records.num;
import static backend.Records.objects;
import static backend.Records.round2;
import static backend.Records.str;

/**
 * Tickets and cashout. tickets.json holds the tickets in the form of the app's
 * com.norrivia.ticket.data.model.Ticket (ticketId, type, status, coefficient, dateReceived, payment,
 * win, events [TicketEvent]) plus the owner's userId.
 *
 * Cashout: the three calls of cashout/CashoutApi.kt, in the kotlinx forms of
 * com.norrivia.ticket.data.cashout.model (CashoutResponseData, CashoutResponse,
 * CashoutOddTypesResponse). The value is stake x the product, over the ticket's events, of
 * (ticket odd / current odd in odds.json) for open events and the ticket odd for won ones, less the
 * margin cashoutMargin of cashout.json (5 % when not given); only odds of the markets that
 * cashout.json lists under oddTypes (all markets when it lists none) can be cashed out.
 *
 * Placing and listing tickets: the app's TicketsApi / BettingApi are not in the first commit, so
 * their paths here are this stand-in's own: GET v1/tickets (?status=active|finished|prepared (none kept: empty), start, limit,
 * type=lotto for the lotto tickets, which the sport lists leave out),
 * GET v1/tickets/{ticketId} (any player's ticket by its id, as a shared or scanned one is read), POST v1/tickets
 * {stake, type: simple|system, systems: [k], selections: [{eventId, oddUuid, isFixed}]}.
 * A system ticket keeps its system as the app's Ticket.system reads it ({selected: [k], fixed, count: the unfixed
 * picks}) and its fixed picks' odd isFix; it plays every "k of count" combination of its unfixed picks, the fixed
 * ones in each, the stake split evenly over them: a combination pays its share times its picks' odds.
 * Reading tickets settles them from odds.json: an odd set to win / lost / refund there settles its
 * ticket event; a won ticket (a system one: by its winning combinations) is paid into the owner's balance once.
 */
final class TicketCalls {

    private final DataStore store;
    private final UserCalls users;

    TicketCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "v1/tickets", this::list);
        server.route("POST", "v1/tickets", this::place);
        server.route("GET", "v1/tickets/{ticketId}", this::one);
        server.route("GET", "calculator/v1/tickets/{ticketId}/cashoutValue", this::cashoutValue);
        server.route("POST", "api/v1/requestCashout", this::requestCashout);
        server.route("GET", "filter/v1/eligibility/oddTypes", this::oddTypes);
    }

    // ---- reading ----

    private Reply list(Request request) {
        JsonObject user = users.requireUser(request);
        String status = request.param("status");
        // Prepared tickets (paid in a shop) are not kept by this stand-in: their list is empty.
        if ("prepared".equalsIgnoreCase(status)) return Reply.json(envelope(new JsonArray()));
        // The sport ticket lists (no type, or type=sports) leave the lotto tickets out; type=lotto lists only those.
        boolean lottoList = "lotto".equalsIgnoreCase(request.param("type"));
        int start = intParam(request.param("start"), 0);
        int limit = intParam(request.param("limit"), 50);
        JsonArray tickets = settleAll();
        List<JsonObject> mine = objects(Records.filter(tickets, t -> str(user, "userId").equals(str(t, "userId"))));
        mine.sort((a, b) -> String.valueOf(str(b, "dateReceived")).compareTo(String.valueOf(str(a, "dateReceived"))));
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonObject ticket : mine) {
            if (lottoList != "lotto".equals(str(ticket, "type"))) continue;
            boolean active = "active".equals(str(ticket, "status"));
            if ("active".equalsIgnoreCase(status) && !active || "finished".equalsIgnoreCase(status) && active) continue;
            if (index++ < start) continue;
            if (page.size() < limit) page.add(ticket);
        }
        return Reply.json(envelope(page));
    }

    /** A ticket by its id, for a signed-in player: his own, or another's that he opens (shared on the social side, scanned). */
    private Reply one(Request request) {
        users.requireUser(request);
        JsonObject ticket = Records.find(settleAll(), "ticketId", request.path("ticketId"));
        if (ticket == null) {
            return Reply.error(404, "TICKET_NOT_FOUND", "no ticket " + request.path("ticketId"));
        }
        return Reply.json(envelope(ticket));
    }

    /** Settles every open ticket whose odds odds.json has settled, pays the won ones, writes the changes. */
    private JsonArray settleAll() {
        synchronized (store) {
            JsonArray tickets = store.list("tickets");
            JsonArray odds = store.list("odds");
            JsonArray userList = store.list("users");
            boolean changed = false;
            for (JsonObject ticket : objects(tickets)) {
                if (!"active".equals(str(ticket, "status"))) continue;
                boolean lost = false;
                boolean open = false;
                boolean eventChanged = false;
                double payoutCoefficient = 1;
                JsonObject system = systemOf(ticket);
                List<Double> unfixedOdds = new ArrayList<>();
                int unfixedLost = 0;
                for (JsonObject event : objects(Records.arr(ticket, "events"))) {
                    JsonObject odd = Records.obj(event, "odd");
                    JsonObject current = Records.find(odds, "uuid", str(odd, "oddUuid"));
                    String result = current == null ? null : lower(str(current, "status"));
                    if (result != null && !result.equals(lower(str(event, "status")))
                            && (result.equals("win") || result.equals("lost") || result.equals("refund") || result.equals("canceled"))) {
                        event.addProperty("status", result);
                        odd.addProperty("oddStatus", result);
                        eventChanged = true;
                    }
                    String status = lower(str(event, "status"));
                    // A system's unfixed pick takes part in some combinations only; a fixed one (or an accumulator's) in all.
                    boolean combined = system != null && !Records.bool(odd, "isFix");
                    double value = status.equals("win") ? num(odd, "coefficient", 1) : 1;
                    if (status.equals("lost")) {
                        if (combined) unfixedLost++; else lost = true;
                    } else if (!status.equals("win") && !status.equals("refund") && !status.equals("canceled")) open = true;
                    else if (combined) unfixedOdds.add(value);
                    else payoutCoefficient *= value;
                }
                // A system is lost once too few of its unfixed picks are left for its smallest combination.
                if (system != null && num(system, "count", 0) - unfixedLost < Collections.min(systemsOf(system))) lost = true;
                if (eventChanged) {
                    changed = true;
                    ticket.addProperty("dateLastModified", Records.now());
                }
                if (lost) {
                    ticket.addProperty("status", "lost");
                    changed = true;
                } else if (!open) {
                    double stake = num(Records.obj(ticket, "payment"), "stake", 0);
                    double payoff = round2(system == null ? stake * payoutCoefficient
                            : systemPayout(stake, payoutCoefficient, unfixedOdds, (int) num(system, "count", 0), systemsOf(system)));
                    JsonObject win = Records.obj(ticket, "win");
                    win.addProperty("payoff", payoff);
                    win.addProperty("totalWinnings", payoff);
                    ticket.addProperty("status", "win");
                    ticket.addProperty("datePayoff", Records.now());
                    JsonObject owner = Records.find(userList, "userId", str(ticket, "userId"));
                    if (owner != null) UserCalls.changeBalance(owner, payoff, "cash", "win", "bet", "ticket " + str(ticket, "ticketId"));
                    changed = true;
                }
            }
            if (changed) {
                store.write("users", userList);
                store.write("tickets", tickets);
            }
            return tickets;
        }
    }

    // ---- placing ----

    private Reply place(Request request) {
        JsonObject body = request.bodyObject();
        double stake = num(body, "stake", Double.NaN);
        if (Double.isNaN(stake) || stake <= 0) return Reply.error(400, "INVALID_STAKE", "a positive stake is required");
        JsonElement selections = body.get("selections");
        if (selections == null || !selections.isJsonArray() || selections.getAsJsonArray().isEmpty()) {
            return Reply.error(400, "NO_SELECTIONS", "selections [{eventId, oddUuid}] are required");
        }
        synchronized (store) {
            JsonObject user = users.requireUser(request);
            if (num(Records.obj(user, "balance"), "cash", 0) < stake) {
                return Reply.error(400, "INSUFFICIENT_FUNDS", "the balance is lower than the stake");
            }
            JsonArray events = store.list("events");
            JsonArray odds = store.list("odds");
            JsonArray ticketEvents = new JsonArray();
            Set<String> seen = new HashSet<>();
            double coefficient = 1;
            boolean isSystem = "system".equalsIgnoreCase(str(body, "type"));
            double fixedOdds = 1;
            List<Double> unfixedOdds = new ArrayList<>();
            for (JsonObject selection : objects(selections.getAsJsonArray())) {
                JsonObject odd = Records.find(odds, "uuid", str(selection, "oddUuid"));
                if (odd == null) return Reply.error(400, "ODD_NOT_FOUND", "no odd " + str(selection, "oddUuid"));
                JsonObject event = Records.find(events, "id", str(odd, "eventId"));
                if (event == null || str(selection, "eventId") != null && !str(selection, "eventId").equals(str(event, "id"))) {
                    return Reply.error(400, "EVENT_NOT_FOUND", "the odd " + str(odd, "uuid") + " is not of event " + str(selection, "eventId"));
                }
                if (!"active".equalsIgnoreCase(String.valueOf(str(odd, "status") == null ? "active" : str(odd, "status")))) {
                    return Reply.error(400, "ODD_NOT_ACTIVE", "the odd " + str(odd, "uuid") + " is " + str(odd, "status"));
                }
                if (!seen.add(str(event, "id"))) return Reply.error(400, "SAME_EVENT", "two odds of event " + str(event, "id"));
                double price = num(odd, "value", Double.NaN);
                if (Double.isNaN(price)) return Reply.error(400, "ODD_WITHOUT_PRICE", "the odd " + str(odd, "uuid") + " has no price");
                coefficient *= price;
                boolean fixed = isSystem && Records.bool(selection, "isFixed");
                if (fixed) fixedOdds *= price; else unfixedOdds.add(price);
                if (OfferCalls.isClosed(event)) return Reply.error(400, "EVENT_CLOSED", "event " + str(event, "id") + " is over");
                ticketEvents.add(ticketEvent(OfferCalls.localize(event, str(user, "locale")).getAsJsonObject(), odd, price, fixed));
            }
            double potential = round2(stake * coefficient);
            double minPotential = potential;
            coefficient = round2(coefficient);
            JsonObject system = null;
            if (isSystem) {
                system = new JsonObject();
                JsonArray selected = new JsonArray();
                for (JsonElement k : Records.arr(body, "systems")) {
                    if (k.getAsInt() < 1 || k.getAsInt() > unfixedOdds.size()) {
                        return Reply.error(400, "INVALID_SYSTEM", "no system " + k + "/" + unfixedOdds.size());
                    }
                    selected.add(k.getAsInt());
                }
                if (selected.isEmpty()) return Reply.error(400, "NO_SYSTEM", "a system ticket needs its systems [k]");
                system.add("selected", selected);
                system.addProperty("fixed", ticketEvents.size() - unfixedOdds.size());
                system.addProperty("count", unfixedOdds.size());
                // Every combination won, and only the weakest one (the lowest odds of the smallest system).
                potential = round2(systemPayout(stake, fixedOdds, unfixedOdds, unfixedOdds.size(), systemsOf(system)));
                Collections.sort(unfixedOdds);
                minPotential = round2(systemPayout(stake, fixedOdds,
                        unfixedOdds.subList(0, Collections.min(systemsOf(system))), unfixedOdds.size(), systemsOf(system)));
            }

            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticketId", newTicketId());
            ticket.addProperty("type", "sports");
            ticket.addProperty("status", "active");
            ticket.addProperty("coefficient", coefficient);
            ticket.addProperty("dateReceived", Records.now());
            ticket.addProperty("dateLastModified", Records.now());
            JsonObject payment = new JsonObject();
            payment.addProperty("stake", round2(stake));
            payment.addProperty("total", round2(stake));
            payment.addProperty("handlingFee", 0.0);
            payment.addProperty("tax", 0.0);
            payment.addProperty("bonusType", "no_bonus");
            ticket.add("payment", payment);
            JsonObject win = new JsonObject();
            win.addProperty("minPotential", minPotential);
            win.addProperty("estimated", potential);
            win.addProperty("potentialPayoff", potential);
            win.addProperty("potentialTax", 0.0);
            win.addProperty("potentialTotalWinnings", potential);
            win.addProperty("isCashedOut", false);
            ticket.add("win", win);
            ticket.add("events", ticketEvents);
            if (system != null) ticket.add("system", system);
            ticket.addProperty("source", "online");
            ticket.addProperty("userId", str(user, "userId"));

            JsonArray userList = store.list("users");
            JsonObject owner = Records.find(userList, "userId", str(user, "userId"));
            UserCalls.changeBalance(owner, -stake, "cash", "bet", "bet", "ticket " + str(ticket, "ticketId"));
            JsonArray tickets = store.list("tickets");
            tickets.add(ticket);
            store.write("tickets", tickets);
            store.write("users", userList);
            return Reply.json(envelope(ticket));
        }
    }

    /** A TicketEvent of the app's ticket model from an offer event and one of its odds. */
    private static JsonObject ticketEvent(JsonObject event, JsonObject odd, double price, boolean fixed) {
        JsonObject out = new JsonObject();
        java.time.Instant start = OfferCalls.startOf(event);
        if (start != null) out.addProperty("date", start.toString());
        out.add("eventId", event.get("id"));
        out.addProperty("status", "active");
        if ("live".equalsIgnoreCase(str(event, "offerState"))) out.addProperty("type", "live");
        JsonArray name = new JsonArray();
        if (str(event, "home") != null && str(event, "away") != null) {
            name.add(str(event, "home"));
            name.add(str(event, "away"));
        } else if (str(event, "name") != null) {
            name.add(str(event, "name"));
        }
        out.add("name", name);
        if (str(event, "betradarId") != null) {
            JsonObject externalIds = new JsonObject();
            externalIds.add("betradar", event.get("betradarId"));
            out.add("externalIds", externalIds);
        }
        JsonObject oddInfo = new JsonObject();
        oddInfo.add("oddUuid", odd.get("uuid"));
        oddInfo.add("oddId", odd.get("name"));
        oddInfo.add("specialValue", odd.get("specialBetValue"));
        oddInfo.add("name", odd.get("name"));
        oddInfo.addProperty("isFix", fixed);
        oddInfo.addProperty("coefficient", price);
        oddInfo.addProperty("oddStatus", "active");
        out.add("odd", oddInfo);
        JsonObject market = new JsonObject();
        market.add("marketId", odd.get("marketId"));
        market.add("name", odd.get("marketName"));
        out.add("market", market);
        out.add("sportId", event.get("sportId"));
        out.add("tournamentId", event.get("tournamentId"));
        out.add("categoryId", event.get("categoryId"));
        return out;
    }

    /** A ticket's system (its selected systems not empty), or null for an accumulator. */
    private static JsonObject systemOf(JsonObject ticket) {
        JsonElement system = ticket.get("system");
        return system != null && system.isJsonObject() && !systemsOf(system.getAsJsonObject()).isEmpty() ? system.getAsJsonObject() : null;
    }

    private static List<Integer> systemsOf(JsonObject system) {
        List<Integer> systems = new ArrayList<>();
        JsonElement selected = system.get("selected");
        if (selected != null && selected.isJsonArray()) for (JsonElement k : selected.getAsJsonArray()) systems.add(k.getAsInt());
        return systems;
    }

    /**
     * What a system pays when [odds] are the odds of its winning unfixed picks (a refunded one at 1): the stake split
     * over the combinations ("k of count" for each k of systems), each winning one paying its share times the product
     * of its picks' odds and [fixedOdds].
     */
    private static double systemPayout(double stake, double fixedOdds, List<Double> odds, int count, List<Integer> systems) {
        double combinations = 0;
        double sum = 0;
        for (int k : systems) {
            double choose = 1;
            for (int i = 1; i <= k; i++) choose = choose * (count - k + i) / i;
            combinations += choose;
            // sums[j]: the sum over every j of the odds so far of their product.
            double[] sums = new double[k + 1];
            sums[0] = 1;
            for (double odd : odds) for (int j = k; j >= 1; j--) sums[j] += sums[j - 1] * odd;
            sum += sums[k];
        }
        return stake / combinations * fixedOdds * sum;
    }

    private String newTicketId() {
        Set<String> used = new HashSet<>();
        for (JsonObject t : objects(store.list("tickets"))) used.add(str(t, "ticketId"));
        String id;
        do {
            id = String.valueOf(1_000_000_000L + ThreadLocalRandom.current().nextLong(9_000_000_000L));
        } while (used.contains(id));
        return id;
    }

    // ---- cashout ----

    /** The current cashout value of a ticket, or -1 when it cannot be cashed out now. */
    private double cashoutValue(JsonObject ticket) {
        if (!"active".equals(str(ticket, "status"))) return -1;
        Set<String> eligible = eligibleOddTypes();
        JsonArray odds = store.list("odds");
        double factor = 1;
        for (JsonObject event : objects(Records.arr(ticket, "events"))) {
            JsonObject odd = Records.obj(event, "odd");
            double placed = num(odd, "coefficient", Double.NaN);
            String status = lower(str(event, "status"));
            if (!eligible.contains(str(Records.obj(event, "market"), "marketId"))) return -1;
            switch (status) {
                case "lost":
                    return -1;
                case "win":
                    factor *= placed;
                    break;
                case "refund":
                case "canceled":
                    break;
                default:
                    JsonObject current = Records.find(odds, "uuid", str(odd, "oddUuid"));
                    double now = num(current, "value", Double.NaN);
                    if (current == null || !"active".equalsIgnoreCase(String.valueOf(str(current, "status") == null ? "active" : str(current, "status")))
                            || Double.isNaN(now) || Double.isNaN(placed)) {
                        return -1;
                    }
                    factor *= placed / now;
            }
        }
        double margin = num(store.read("cashout").isJsonObject() ? store.read("cashout").getAsJsonObject() : null, "cashoutMargin", 0.05);
        return round2(num(Records.obj(ticket, "payment"), "stake", 0) * factor * (1 - margin));
    }

    private Set<String> eligibleOddTypes() {
        Set<String> types = new HashSet<>();
        JsonElement cashout = store.read("cashout");
        JsonElement listed = cashout.isJsonObject() ? cashout.getAsJsonObject().get("oddTypes") : null;
        if (listed != null && listed.isJsonArray()) {
            for (JsonElement type : listed.getAsJsonArray()) types.add(type.getAsString());
        } else {
            for (JsonObject odd : objects(store.list("odds"))) if (str(odd, "marketId") != null) types.add(str(odd, "marketId"));
        }
        return types;
    }

    private JsonObject ownTicket(Request request, String ticketId) {
        JsonObject user = users.requireUser(request);
        JsonObject ticket = Records.find(settleAll(), "ticketId", ticketId);
        return ticket != null && str(user, "userId").equals(str(ticket, "userId")) ? ticket : null;
    }

    private Reply cashoutValue(Request request) {
        String ticketId = request.path("ticketId");
        JsonObject ticket = ownTicket(request, ticketId);
        double value = ticket == null ? -1 : cashoutValue(ticket);
        JsonObject data = new JsonObject();
        data.addProperty("ticketId", ticketId);
        data.addProperty("cashoutValue", value < 0 ? null : value);
        data.addProperty("isCashoutAvailable", value > 0);
        return Reply.json(data);
    }

    private Reply requestCashout(Request request) {
        JsonObject body = request.bodyObject();
        String ticketId = str(body, "ticketId");
        if (ticketId == null) throw new Request.BadRequest("ticketId is required");
        double asked = num(body, "amount", Double.NaN);
        synchronized (store) {
            JsonObject ticket = ownTicket(request, ticketId);
            JsonObject out = new JsonObject();
            JsonArray messages = new JsonArray();
            double value = ticket == null ? -1 : cashoutValue(ticket);
            if (value <= 0) {
                messages.add(ticket == null ? "Ticket not found" : "Cashout is not available for this ticket");
                out.addProperty("success", false);
                out.addProperty("status", ticket == null ? null : str(ticket, "status"));
            } else if (!Double.isNaN(asked) && Math.abs(asked - value) > 0.009) {
                messages.add("The cashout value has changed");
                out.addProperty("success", false);
                out.addProperty("status", str(ticket, "status"));
                out.addProperty("cashoutAmount", value);
            } else {
                JsonArray tickets = store.list("tickets");
                JsonObject stored = Records.find(tickets, "ticketId", ticketId);
                stored.addProperty("status", "payed");
                stored.addProperty("dateLastModified", Records.now());
                stored.addProperty("datePayoff", Records.now());
                JsonObject win = Records.obj(stored, "win");
                win.addProperty("isCashedOut", true);
                win.addProperty("payoff", value);
                win.addProperty("totalWinnings", value);
                JsonArray userList = store.list("users");
                JsonObject owner = Records.find(userList, "userId", str(stored, "userId"));
                UserCalls.changeBalance(owner, value, "cash", "cashout", "bet", "ticket " + ticketId);
                store.write("tickets", tickets);
                store.write("users", userList);
                out.addProperty("success", true);
                out.addProperty("status", "payed");
                out.addProperty("cashoutAmount", value);
            }
            out.add("messages", messages);
            return Reply.json(out);
        }
    }

    private Reply oddTypes(Request request) {
        JsonObject out = new JsonObject();
        JsonArray types = new JsonArray();
        eligibleOddTypes().stream().sorted().forEach(t -> types.add(new JsonPrimitive(t)));
        out.add("oddTypes", types);
        return Reply.json(out);
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static int intParam(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
