/*
 * Turns each app event into one Firebase Analytics event. Every public method picks a fixed event
 * name and, where the event has data, builds key-value pairs directly or through the shared
 * betslip, betslip-item and team helpers, then passes them to send. send is the only path to the
 * SDK: it converts the pairs into a Bundle by runtime type, adds the country and any UTM params
 * held on the instance, and logs the event. The state shared across calls is utmParams, which
 * applies to every event sent after it is set, and the Firebase instance, which is created lazily.
 */
package com.norrivia.sport.core.analytics.firebase

import android.content.Context
import android.os.Bundle
import app.config4.AppConfig2
import app.h2h.H2HTennisAnalyticsModel
import app.stats.StatsEventItemAnalyticModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.norrivia.core.link.UtmParams
import com.norrivia.sport.core.analytics.main.AnalyticsClient
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.stats.team.details.models.TeamDetailsAnalytics
import com.norrivia.ticket.data.model.Ticket
import logging.Logger

/**
 * The Firebase client of the tracker: one Firebase event per app event, named as the app event
 * (Jalvedor_Payin, Tab_Home...), with the parameters that describe it (the betslip's size, stake
 * and type, the match and pick of a betslip item, the team of a team-details event...), the
 * build's country and the UTM params of the link that opened the app. Null values are left out.
 * Firebase is reached on first use; a failure of the SDK is logged and the event dropped.
 */
class FirebaseAnalyticsManager(
    private val context: Context,
    private val config: AppConfig2,
) : AnalyticsClient {

    /**
     * Events sent before this is set carry no UTM keys. Its map is written after the event's own
     * params and the country, so a UTM key with the same name as one of them replaces it.
     */
    override var utmParams: UtmParams? = null

    /**
     * This is first read inside send's try block, so a throw from getInstance is logged like any
     * SDK failure. Kotlin's lazy keeps no value after a failed initializer, so the next event
     * tries again.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * This sends the payin-share event with no params of its own, only the country and UTM keys
     * that send adds.
     */
    fun registerEllaLixJalvedor() = send("Jalvedor_Payin_Share")

    fun jalvedorFindNearestBetshop() = send("Jalvedor_Find_Nearest_Betshop")

    fun jalveDorClose() = send("Jalvedor_Close")

    fun jalveDorDeleteAll() = send("Jalvedor_Delete")

    fun jalveDorDeleteConfirm() = send("Jalvedor_Delete_Confirm")

    fun jalveDorDeleteCancel() = send("Jalvedor_Delete_Cancel")

    /**
     * type is a String, so send writes it through its else branch as a Bundle string.
     */
    fun jalvedorType(type: String) = send("Jalvedor_Type", "type" to type)

    /**
     * The five item keys go first and reason last. send applies them in that order, so if a key
     * repeated, the later value would win.
     */
    fun jalvedorEventAddFailed(item: JalveDorItem, reason: String) = send("Jalvedor_Event_AddFailed", *itemParams(item), "reason" to reason)

    fun jalvedorEventDetail(item: JalveDorItem) = send("Jalvedor_Event_Detail", *itemParams(item))

    fun jalvedorEventFix(item: JalveDorItem) = send("Jalvedor_Event_Fix", *itemParams(item))

    /**
     * The Bundle type of each system number follows its runtime type: Int and Long become long
     * entries, Double and Float become double entries, and anything else becomes a string.
     */
    fun jalvedorSystemCombination(system: BetSystem) = send("Jalvedor_SystemCombination", "system_min" to system.minNumber, "system_from" to system.fromNumber, "system_combinations" to system.numberOfCombinations)

    fun jalvedorStakePredefeined(stake: String) = send("Jalvedor_Stake_Predefeined", "stake" to stake)

    fun jalvedorSettings() = send("Jalvedor_Settings")

    /**
     * The enum's name is sent as text, for example purchase_type = "ONLINE" for an entry named
     * ONLINE.
     */
    fun jalvedorPayinMethod(purchaseType: JalveDorPurchaseType) = send("Jalvedor_PayinMethod", "purchase_type" to purchaseType.name)

    /**
     * The flag is sent as the text TRUE or FALSE, as itemParams does for live. send has no Boolean
     * branch, so a raw Boolean would have been sent as lowercase text.
     */
    fun jalvedorAutomaticallyAcceptOddCChanges(accept: Boolean) = send("Jalvedor_AutomaticallyAcceptOddCChanges", "accept" to accept.toString().uppercase())

    fun jalveDorPurchaseRequest(jalveDor: JalveDor) = send("Jalvedor_Payin", *jalveDorParams(jalveDor))

    fun jalveDorWithSuperStatsPurchaseRequest(jalveDor: JalveDor) = send("Jalvedor_Payin_With_Super_Stats", *jalveDorParams(jalveDor))

    fun jalveDorWithTennisPurchaseRequest(jalveDor: JalveDor) = send("Jalvedor_Payin_With_Tennis", *jalveDorParams(jalveDor))

    /**
     * ticketId follows the four betslip keys. jalvedorPayinSuccessfulOnline sends the same params
     * under a different event name.
     */
    fun jalveDorPrepare(jalveDor: JalveDor, ticketId: String) = send("Jalvedor_Payin_Successful_Prepared", *jalveDorParams(jalveDor), "ticketId" to ticketId)

    fun jalvedorPayinSuccessfulOnline(jalveDor: JalveDor, ticketId: String) = send("Jalvedor_Payin_Successful_Online", *jalveDorParams(jalveDor), "ticketId" to ticketId)

    fun jalveDorError(jalveDor: JalveDor, error: String) = send("Jalvedor_Payin_Failed", *jalveDorParams(jalveDor), "error" to error)

    fun jalveDorLocalError(jalveDor: JalveDor, error: String) = send("Jalvedor_Payin_CheckFailed", *jalveDorParams(jalveDor), "error" to error)

    fun jalveDorNegotiationAccepted(jalveDor: JalveDor) = send("Jalvedor_Payin_Negotiation_Accept", *jalveDorParams(jalveDor))

    fun jalveDorNegotiationDeclined(jalveDor: JalveDor) = send("Jalvedor_Payin_Negotiation_Decline", *jalveDorParams(jalveDor))

    fun jalveDorNegotiation(jalveDor: JalveDor) = send("Jalvedor_Payin_Negotiation", *jalveDorParams(jalveDor))

    fun jalveDorItemDeleted(item: JalveDorItem) = send("Jalvedor_Event_Remove", *itemParams(item))

    fun jalveDorAccountBalance(balance: String) = send("Jalvedor_AccountBalance", "balance" to balance)

    fun jalveDorLogin(source: String) = send("Jalvedor_Login", "source" to source)

    fun quickJalvedorStakePlus(stake: String) = send("QuickJalvedor_Stake_Plus", "stake" to stake)

    fun quickJalvedorStakeMinus(stake: String) = send("QuickJalvedor_Stake_Minus", "stake" to stake)

    fun quickJalvedorStakeDelete() = send("QuickJalvedor_Delete")

    fun quickJalvedorPayin(jalveDor: JalveDor) = send("QuickJalvedor_Payin", *jalveDorParams(jalveDor))

    fun quickJalvedorPayinCanceled() = send("QuickJalvedor_Payin_Canceled")

    fun quickJalvedorConfrim(jalveDor: JalveDor) = send("QuickJalvedor_Confirm", *jalveDorParams(jalveDor))

    /**
     * The tab events carry no params of their own; send still adds the country and any UTM keys.
     */
    fun tabHome() = send("Tab_Home")

    fun tabHomeSocialUser() = send("Tab_Home_Social_User")

    fun tabLive() = send("Tab_Live")

    fun tabPrematch() = send("Tab_Prematch")

    fun tabTickets() = send("Tab_Tickets")

    fun tabGames() = send("Tab_Games")

    /**
     * Only the ticket's id is sent, typed by send according to its runtime class.
     */
    fun pushJalvedorOn(ticket: Ticket) = send("Push_Jalvedor_On", "ticket_id" to ticket.ticketId)

    fun pushJalvedorOff(ticket: Ticket) = send("Push_Jalvedor_Off", "ticket_id" to ticket.ticketId)

    /**
     * eventId and itemName are typed by send according to their runtime values, and either one is
     * skipped when null.
     */
    fun onStatsEventItem(model: StatsEventItemAnalyticModel) = send("Stats_Event_Item", "event_id" to model.eventId, "item_name" to model.itemName)

    fun articleJalvedorPayinSuccessful(jalveDor: JalveDor, ticketId: String) = send("Article_Jalvedor_Payin_Successful", *jalveDorParams(jalveDor), "ticketId" to ticketId)

    fun articleJalvedorEventPayin(item: JalveDorItem) = send("Article_Jalvedor_Event_Payin", *itemParams(item))

    /**
     * Each team event sends the same seven keys from teamParams; only the event name tells the
     * events apart.
     */
    fun teamSquadFilterClicked(team: TeamDetailsAnalytics) = send("Team_Squad_filter", *teamParams(team))

    fun teamCompetitionsFilterHomeAway(team: TeamDetailsAnalytics) = send("Team_Competitions_Filter_Home_Away", *teamParams(team))

    fun teamCompetitionsShowMore(team: TeamDetailsAnalytics) = send("Team_Competitions_Show_More", *teamParams(team))

    fun teamCompetitionsShowCupTree(team: TeamDetailsAnalytics) = send("Team_Competitions_Show_Cup_Tree", *teamParams(team))

    fun teamStatsFilterSeason(team: TeamDetailsAnalytics) = send("Team_Stats_Filter_Season", *teamParams(team))

    fun teamCompetitionsShowSeason(team: TeamDetailsAnalytics) = send("Team_Competitions_Show_Season", *teamParams(team))

    /**
     * This and the five tennis methods below send the same three keys from the model, and only the
     * event name differs. A null competitor name is simply left out.
     */
    fun logNewTennisH2HMatchClick(model: H2HTennisAnalyticsModel) = send("H2H_New_Match", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    fun logNewTennisH2HCompetitorClick(model: H2HTennisAnalyticsModel) = send("H2H_New_Competitor", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    fun logTennisMeldeNixEnter(model: H2HTennisAnalyticsModel) = send("Tennis_Cup_Info", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    fun logTennisCupNewCompetitor(model: H2HTennisAnalyticsModel) = send("Tennis_Cup_New_Competitor", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    fun logTennisCupNewMatch(model: H2HTennisAnalyticsModel) = send("Tennis_Cup_New_Match", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    fun logTennisCupSeeCupTree(model: H2HTennisAnalyticsModel) = send("Tennis_Cup_See_Tree", "event_id" to model.eventId, "competitor_id" to model.competitorId, "competitor_name" to model.competitorName)

    /** The event [eventName] without parameters of its own. */
    fun logEvent(eventName: String) = send(eventName)

    /** A generic event: [eventName] is the event's name. */
    fun logGeneric(eventName: String) = send(eventName)

    /**
     * These are the betslip keys shared by the payin events. Example: a betslip with no type and
     * no purchase type gives null for jalvedor_type and purchase_type, and send skips both. The
     * event then has only items and stake, plus country and UTM.
     */
    private fun jalveDorParams(jalveDor: JalveDor): Array<Pair<String, Any?>> = arrayOf(
        "items" to jalveDor.itemCount,
        "stake" to jalveDor.totalStake,
        "jalvedor_type" to jalveDor.jalveDorType?.name,
        "purchase_type" to jalveDor.jalveDorPurchaseType?.name,
    )

    /**
     * live is the uppercased text of isLive (TRUE or FALSE), and match_name takes the raw match
     * name.
     */
    private fun itemParams(item: JalveDorItem): Array<Pair<String, Any?>> = arrayOf(
        "match_id" to item.matchId,
        "sport_id" to item.sportId,
        "match_name" to item.rawMatchName,
        "pick" to item.oddName,
        "live" to item.isLive.toString().uppercase(),
    )

    /**
     * Any of these seven fields that is null, such as a null filter, is left out by send rather
     * than sent empty.
     */
    private fun teamParams(team: TeamDetailsAnalytics): Array<Pair<String, Any?>> = arrayOf(
        "team_id" to team.teamId,
        "team_name" to team.teamName,
        "sport_id" to team.sportId,
        "filter" to team.filter,
        "competition_name" to team.competitionName,
        "season_type" to team.seasonType,
        "season" to team.season,
    )

    /**
     * params may be empty; the event still gets the country and any UTM keys.
     */
    private fun send(eventName: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        // Each pair is applied in order, so a repeated key keeps the value of its last pair.
        for ((key, value) in params) {
            // Int is widened to Long and Float to Double, so numeric params use only the long and
            // double Bundle types. Example: items = 3 becomes putLong("items", 3L), while a String
            // falls to putString.
            when (value) {
                // A null value adds no key at all rather than a null entry.
                null -> Unit
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        // This is written after the caller's params, so a param named country would be replaced by
        // the build's country name.
        bundle.putString("country", config.countryConfig.countryName)
        // UTM values are put last, as strings, over any earlier key with the same name.
        utmParams?.toMap()?.forEach { (key, value) -> bundle.putString(key, value) }
        try {
            // Reading firebaseAnalytics here creates the instance on the first event.
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (t: Throwable) {
            // Any Throwable from creating the instance or logging is caught and logged, and the
            // event is dropped. The caller gets no exception from the SDK call.
            Logger.logError(t, null)
        }
    }
}
