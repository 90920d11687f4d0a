package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;
import static backend.BackendServer.envelope;
import static backend.Records.objects;
import static backend.Records.str;

/**
 * The bonus and promotion calls of app/api/UserApi.kt, for the signed-in player: the player's
 * bonuses (getPlayerBonuses, under the user data path as {"playerBonuses": [..]} and under api/v3 as
 * the bare list), the bonuses on offer (getAvailableBonuses), and the player's campaigns, i.e. the
 * promotions with the player's status and qualification progress (getPlayerCampaigns,
 * getListOfPlayerPromotions), with opting in (updatePlayerCampaign). Bonuses live in bonuses.json,
 * campaigns in campaigns.json; each record names its player by userId, which never goes out.
 * Bonus records carry the fields of ApiBonus (bonusId, name, product, config, type, state, amounts,
 * ISO dates, included), campaigns those of ApiBetlerPromotion.
 */
final class BonusCalls {

    private final DataStore store;
    private final UserCalls users;

    BonusCalls(DataStore store, UserCalls users) {
        this.store = store;
        this.users = users;
    }

    void register(BackendServer server) {
        server.route("GET", "api/{v}/getPlayerBonuses", this::playerBonuses);
        server.route("GET", "api/{v}/getAvailableBonuses", r -> Reply.json(envelope(available(r))));
        server.route("GET", "api/{v}/getPlayerCampaigns", r -> Reply.json(envelope(campaigns(users.requireUser(r)))));
        server.route("GET", "api/{v}/getListOfPlayerPromotions", r -> {
            JsonObject data = new JsonObject();
            data.add("promotions", campaigns(users.requireUser(r)));
            return Reply.json(envelope(data));
        });
        server.route("POST", "api/{v}/updatePlayerCampaign", this::updateCampaign);
    }

    /** api/v3 answers the bare list; the other versions wrap it as PlayerBonusesResponseData. */
    private Reply playerBonuses(Request request) {
        JsonArray bonuses = ofUser(store.list("bonuses"), str(users.requireUser(request), "userId"));
        if ("v3".equals(request.path("v"))) return Reply.json(envelope(bonuses));
        JsonObject data = new JsonObject();
        data.add("playerBonuses", bonuses);
        return Reply.json(envelope(data));
    }

    /** The bonuses that no player holds yet (records without a userId): the offer of the site. */
    private JsonArray available(Request request) {
        JsonArray out = new JsonArray();
        for (JsonObject bonus : objects(store.list("bonuses"))) {
            if (!bonus.has("userId")) out.add(bonus.deepCopy());
        }
        return out;
    }

    private JsonArray campaigns(JsonObject user) {
        return ofUser(store.list("campaigns"), str(user, "userId"));
    }

    /**
     * Opting in (action OPT_IN, or any action naming an eligible campaign) moves an ELIGIBLE
     * campaign to OPTED_IN with its progress at zero; the campaign is answered as it stands after.
     */
    private Reply updateCampaign(Request request) {
        JsonObject user = users.requireUser(request);
        JsonObject body = request.bodyObject();
        String promotionId = str(body, "promotionId");
        String action = str(body, "action");
        if (promotionId == null) return Reply.error(400, "MISSING_PROMOTION", "promotionId is required");
        synchronized (store) {
            JsonArray all = store.list("campaigns");
            for (JsonObject campaign : objects(all)) {
                if (!promotionId.equals(str(campaign, "promotionId")) || !str(user, "userId").equals(str(campaign, "userId"))) continue;
                if ("ELIGIBLE".equals(str(campaign, "customerPromotionStatus")) && (action == null || action.toUpperCase().contains("OPT"))) {
                    campaign.addProperty("customerPromotionStatus", "OPTED_IN");
                    JsonObject progress = campaign.has("qualificationProgress") && campaign.get("qualificationProgress").isJsonObject()
                            ? campaign.getAsJsonObject("qualificationProgress") : new JsonObject();
                    for (String target : new String[] {"amountOfBets", "numberOfBets", "amountOfDeposits", "numberOfDeposits", "amountOfSpins", "numberOfSpins"}) {
                        if (progress.has(target + "Target")) progress.addProperty(target, 0);
                    }
                    campaign.add("qualificationProgress", progress);
                    store.write("campaigns", all);
                }
                return Reply.json(envelope(withoutOwner(campaign)));
            }
        }
        return Reply.error(404, "PROMOTION_NOT_FOUND", "no campaign " + promotionId);
    }

    private static JsonArray ofUser(JsonArray records, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject record : objects(records)) {
            if (userId != null && userId.equals(str(record, "userId"))) out.add(withoutOwner(record));
        }
        return out;
    }

    private static JsonElement withoutOwner(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("userId");
        return copy;
    }
}
