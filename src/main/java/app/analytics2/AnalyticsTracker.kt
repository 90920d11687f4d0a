/*
 * Gathers the app's analytics entry points behind one EventLogger. Every EventLogger method is
 * forwarded to the injected analyticsManager, and start and stop run the inherited versions first.
 * At construction it builds a Firebase manager, keeps it with an AppsFlyer manager in clients, and
 * subscribes to UTM parameter updates. trackEvent is a separate path that maps an AnalyticsEvent
 * and positional arguments onto one Firebase method. Any exception thrown while doing so is logged
 * rather than passed to the caller.
 */
package app.analytics2

import app.base.BonusIconIds

import android.content.Context
import android.os.Bundle

import app.tracking.EventLogger as AnalyticsManager

import app.config4.AnalyticsHolder
import app.config4.AppConfig2

import app.callbacks.RequestHandle

import app.h2h.H2HTennisAnalyticsModel
import app.stats.StatsEventItemAnalyticModel
import app.tracking.EventLogger

import com.squareup.wire.Message
import com.norrivia.link.utm.UtmParamsInteractor
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.core.analytics.appsflyer.AppsFlyerAnalyticsManager
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.core.analytics.firebase.FirebaseAnalyticsManager
import com.norrivia.sport.core.analytics.main.AnalyticsClient
import com.norrivia.sport.stats.team.details.models.TeamDetailsAnalytics
import com.norrivia.ticket.data.model.Ticket

import io.reactivex.rxjava3.internal.functions.Functions

import offers.merge.AllOnCourtFilterMapper

import social.friends.RxErrorHandler

import logging.Logger

import app.result.ErrorCause

/**
 * Implements EventLogger while holding another EventLogger, imported under the alias
 * AnalyticsManager, so most calls pass straight through. config and context are used only to
 * construct the analytics managers below.
 */
class AnalyticsTracker(
    config: AppConfig2,
    context: Context,
    val buildTypeConfig: AnalyticsHolder,
    utmParamsInteractor: UtmParamsInteractor,
    val analyticsManager: AnalyticsManager,
) : BonusIconIds(), EventLogger {

    /**
     * Built once per tracker from the constructor's context and config. The same instance is the
     * first entry of clients and the only target of trackEvent.
     */
    val firebaseManager: FirebaseAnalyticsManager = FirebaseAnalyticsManager(context, config)

    /**
     * Holds two clients in a fixed order, Firebase then AppsFlyer. The Firebase entry is the
     * firebaseManager object, not a second instance.
     */
    val clients: List<AnalyticsClient> = listOf<AnalyticsClient>(
        firebaseManager,
        AppsFlyerAnalyticsManager(context, config),
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after firebaseManager and clients are set, and the this passed to the next-item consumer
     * already has both. Errors go to RxErrorHandler with Logger.logger and 8. Completion runs
     * RxJava's empty action, which does nothing.
     */
    init {
        // Listen for UTM parameter updates
        utmParamsInteractor
            .observeUtmParams()
            .subscribe(AllOnCourtFilterMapper(17, this), RxErrorHandler(Logger.logger, 8), Functions.EMPTY_ACTION)
    }

    override fun track(data: Any) {
        analyticsManager.track(data)
    }

    /**
     * The argument order here is bundle then name, the reverse of logEvent below. Both values are
     * passed through as given, including a null bundle.
     */
    override fun logBundleEvent(bundle: Bundle?, eventName: String) {
        analyticsManager.logBundleEvent(bundle, eventName)
    }

    override fun trackWithName(data: Any, eventName: String) {
        analyticsManager.trackWithName(data, eventName)
    }

    /**
     * The caller receives whatever RequestHandle the delegate returns.
     */
    override fun sendMessageEvent(eventName: String, message: Message<*, *>?): RequestHandle {
        return analyticsManager.sendMessageEvent(eventName, message)
    }

    override fun onSocialBannerRemoved() {
        analyticsManager.onSocialBannerRemoved()
    }

    /**
     * Runs the inherited start before the delegate's, so the delegate starts last. stop below uses
     * the same order.
     */
    override fun start() {
        super.start()
        analyticsManager.start()
    }

    override fun stop() {
        super.stop()
        analyticsManager.stop()
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        analyticsManager.logEvent(eventName, bundle)
    }

    /**
     * Sends one event to Firebase only, not to every entry in clients. The data arguments are
     * positional and typed per event. For example, Jalvedor_Event_AddFailed needs (JalveDorItem,
     * String), while Tab_Home reads nothing. Events without a branch are silently ignored.
     */
    fun trackEvent(event: AnalyticsEvent, vararg data: Any?) {
        val e = firebaseManager ?: return

        // Every branch reads data by index and casts it. Too few arguments throw
        // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and casting null
        // to a non-null type also throws, and all of these are caught below. For example,
        // trackEvent(Jalvedor_Payin_Failed, "x", jalveDor) fails the first cast and records
        // nothing.
        try {
            when (event) {
                AnalyticsEvent.Jalvedor_Payin_Share -> e.registerEllaLixJalvedor()
                AnalyticsEvent.Jalvedor_Find_Nearest_Betshop -> e.jalvedorFindNearestBetshop()
                AnalyticsEvent.Jalvedor_Close -> e.jalveDorClose()
                AnalyticsEvent.Jalvedor_Delete -> e.jalveDorDeleteAll()
                AnalyticsEvent.Jalvedor_Delete_Confirm -> e.jalveDorDeleteConfirm()
                AnalyticsEvent.Jalvedor_Delete_Cancel -> e.jalveDorDeleteCancel()
                // Reads only data[0]. Further arguments are ignored here, as in every branch.
                AnalyticsEvent.Jalvedor_Type -> e.jalvedorType(data[0] as String)
                AnalyticsEvent.Jalvedor_Event_AddFailed -> e.jalvedorEventAddFailed(data[0] as JalveDorItem, data[1] as String)
                AnalyticsEvent.Jalvedor_Event_Detail -> e.jalvedorEventDetail(data[0] as JalveDorItem)
                AnalyticsEvent.Jalvedor_Event_Fix -> e.jalvedorEventFix(data[0] as JalveDorItem)
                AnalyticsEvent.Jalvedor_SystemCombination -> e.jalvedorSystemCombination(data[0] as BetSystem)
                AnalyticsEvent.Jalvedor_Stake_Predefeined -> e.jalvedorStakePredefeined(data[0] as String)
                AnalyticsEvent.Jalvedor_Settings -> e.jalvedorSettings()
                AnalyticsEvent.Jalvedor_PayinMethod -> e.jalvedorPayinMethod(data[0] as JalveDorPurchaseType)
                AnalyticsEvent.Jalvedor_AutomaticallyAcceptOddCChanges -> e.jalvedorAutomaticallyAcceptOddCChanges(data[0] as Boolean)
                // The three payin variants each take a single JalveDor and differ only in which
                // Firebase method records it.
                AnalyticsEvent.Jalvedor_Payin -> e.jalveDorPurchaseRequest(data[0] as JalveDor)
                AnalyticsEvent.Jalvedor_Payin_With_Super_Stats -> e.jalveDorWithSuperStatsPurchaseRequest(data[0] as JalveDor)
                AnalyticsEvent.Jalvedor_Payin_With_Tennis -> e.jalveDorWithTennisPurchaseRequest(data[0] as JalveDor)
                // Two-argument events need both values in this order: the JalveDor first, then the
                // String.
                AnalyticsEvent.Jalvedor_Payin_Successful_Prepared -> e.jalveDorPrepare(data[0] as JalveDor, data[1] as String)
                AnalyticsEvent.Jalvedor_Payin_Successful_Online -> e.jalvedorPayinSuccessfulOnline(data[0] as JalveDor, data[1] as String)
                AnalyticsEvent.Jalvedor_Payin_Failed -> e.jalveDorError(data[0] as JalveDor, data[1] as String)
                AnalyticsEvent.Jalvedor_Payin_CheckFailed -> e.jalveDorLocalError(data[0] as JalveDor, data[1] as String)
                AnalyticsEvent.Jalvedor_Payin_Negotiation_Accept -> e.jalveDorNegotiationAccepted(data[0] as JalveDor)
                AnalyticsEvent.Jalvedor_Payin_Negotiation_Decline -> e.jalveDorNegotiationDeclined(data[0] as JalveDor)
                AnalyticsEvent.Jalvedor_Payin_Negotiation -> e.jalveDorNegotiation(data[0] as JalveDor)
                AnalyticsEvent.Jalvedor_Event_Remove -> e.jalveDorItemDeleted(data[0] as JalveDorItem)
                AnalyticsEvent.Jalvedor_AccountBalance -> e.jalveDorAccountBalance(data[0] as String)
                AnalyticsEvent.Jalvedor_Login -> e.jalveDorLogin(data[0] as String)
                // Reads no data and logs through the generic logEvent with a fixed event name,
                // instead of calling a dedicated method.
                AnalyticsEvent.Jalvedor_Deposit -> e.logEvent("Jalvedor_Deposit")
                AnalyticsEvent.QuickJalvedor_Stake_Plus -> e.quickJalvedorStakePlus(data[0] as String)
                AnalyticsEvent.QuickJalvedor_Stake_Minus -> e.quickJalvedorStakeMinus(data[0] as String)
                AnalyticsEvent.QuickJalvedor_Delete -> e.quickJalvedorStakeDelete()
                AnalyticsEvent.QuickJalvedor_Payin -> e.quickJalvedorPayin(data[0] as JalveDor)
                AnalyticsEvent.QuickJalvedor_Payin_Canceled -> e.quickJalvedorPayinCanceled()
                AnalyticsEvent.QuickJalvedor_Confirm -> e.quickJalvedorConfrim(data[0] as JalveDor)

                // Tab events read no data, so trackEvent(Tab_Live) with no arguments is enough.
                AnalyticsEvent.Tab_Home -> e.tabHome()
                AnalyticsEvent.Tab_Home_Social_User -> e.tabHomeSocialUser()
                AnalyticsEvent.Tab_Live -> e.tabLive()
                AnalyticsEvent.Tab_Prematch -> e.tabPrematch()
                AnalyticsEvent.Tab_Tickets -> e.tabTickets()
                AnalyticsEvent.Tab_Games -> e.tabGames()

                // Push toggles take a Ticket rather than a JalveDor.
                AnalyticsEvent.Push_Jalvedor_On -> e.pushJalvedorOn(data[0] as Ticket)
                AnalyticsEvent.Push_Jalvedor_Off -> e.pushJalvedorOff(data[0] as Ticket)

                AnalyticsEvent.Stats_Event_Item -> e.onStatsEventItem(data[0] as StatsEventItemAnalyticModel)

                AnalyticsEvent.Article_Jalvedor_Payin_Successful -> e.articleJalvedorPayinSuccessful(data[0] as JalveDor, data[1] as String)
                AnalyticsEvent.Article_Jalvedor_Event_Payin -> e.articleJalvedorEventPayin(data[0] as JalveDorItem)

                // All team-detail events take the same TeamDetailsAnalytics argument and differ
                // only in the Firebase method called.
                AnalyticsEvent.Team_Squad_filter -> e.teamSquadFilterClicked(data[0] as TeamDetailsAnalytics)
                AnalyticsEvent.Team_Competitions_Filter_Home_Away -> e.teamCompetitionsFilterHomeAway(data[0] as TeamDetailsAnalytics)
                AnalyticsEvent.Team_Competitions_Show_More -> e.teamCompetitionsShowMore(data[0] as TeamDetailsAnalytics)
                AnalyticsEvent.Team_Competitions_Show_Cup_Tree -> e.teamCompetitionsShowCupTree(data[0] as TeamDetailsAnalytics)
                AnalyticsEvent.Team_Stats_Filter_Season -> e.teamStatsFilterSeason(data[0] as TeamDetailsAnalytics)
                AnalyticsEvent.Team_Competitions_Show_Season -> e.teamCompetitionsShowSeason(data[0] as TeamDetailsAnalytics)

                // Generic passes the caller's first argument as the logged value, so it must be a
                // non-null String.
                AnalyticsEvent.Generic -> e.logGeneric(data[0] as String)

                AnalyticsEvent.H2H_New_Match -> e.logNewTennisH2HMatchClick(data[0] as H2HTennisAnalyticsModel)
                AnalyticsEvent.H2H_New_Competitor -> e.logNewTennisH2HCompetitorClick(data[0] as H2HTennisAnalyticsModel)
                // Neither event reads data. Both log the value of event.getName() through
                // logGeneric, so they are told apart only by that name.
                AnalyticsEvent.H2H_New_Show_More_H2h_Matches,
                AnalyticsEvent.H2H_New_Show_More_Last_Matches -> e.logGeneric(event.getName())

                // Tennis cup events, like the H2H ones above, take one H2HTennisAnalyticsModel.
                AnalyticsEvent.Tennis_Cup_Info -> e.logTennisMeldeNixEnter(data[0] as H2HTennisAnalyticsModel)
                AnalyticsEvent.Tennis_Cup_New_Competitor -> e.logTennisCupNewCompetitor(data[0] as H2HTennisAnalyticsModel)
                AnalyticsEvent.Tennis_Cup_New_Match -> e.logTennisCupNewMatch(data[0] as H2HTennisAnalyticsModel)
                AnalyticsEvent.Tennis_Cup_See_Tree -> e.logTennisCupSeeCupTree(data[0] as H2HTennisAnalyticsModel)

                else -> Unit
            }
        } catch (e: Throwable) {
            // Logs the throwable with a null message and stops it here. A failed event is dropped,
            // and the caller returns normally.
            Logger.logger.e(e, null)
            ErrorCause(e)
        }
    }
}
