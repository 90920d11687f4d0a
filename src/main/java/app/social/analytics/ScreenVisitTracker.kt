/*
 * Holds the current screen name and the latest social screen-open data, and emits them together
 * once both are set. setScreenName and logScreenVisit push values into two BehaviorSubjects, each
 * seeded with an empty value. startLogging subscribes to both, applies ScreenOpenFilter to each
 * stream so empty values are dropped, combines the latest of each, and passes the result to
 * ScreenOpenConsumer. clear disposes that subscription and resets both subjects, so startLogging
 * has to be called again before anything is emitted.
 */
package app.social.analytics

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.norrivia.analytics.model.ScreenOpenSocialOpen
import consumers.ScreenOpenConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import logging.Logger
import screenanalytics.AnalyticsModel
import screenanalytics.ScreenAnalyticsTracker
import screenanalytics.ScreenVisitAnalyticsLogger
import screenopen.ScreenOpenAnalyticsLogger
import socialmodels.SocialScreenOpenModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable

class ScreenVisitTracker(
    screenOpenAnalyticsLogger: ScreenOpenAnalyticsLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : ScreenAnalyticsTracker {

    val screenOpenLogger = screenOpenAnalyticsLogger
    /**
     * This public instance seeds screenOpenSubject and is restored by clear. ScreenOpenFilter
     * compares models against it with !=, which uses equals, so any model equal to it is dropped.
     */
    val emptyScreenOpen: ScreenOpenSocialOpen = ScreenOpenSocialOpen()
    /**
     * The "" seed gives subscribers a value at once, but filter mode 0 drops it. Because an empty
     * name never gets through, a later setScreenName("") leaves the last non-empty name in the
     * combined output.
     */
    private val screenNameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val screenOpenSubject: BehaviorSubject<ScreenOpenSocialOpen> =
        BehaviorSubject.createDefault(emptyScreenOpen)
    private val disposables = CompositeDisposable()

    override fun setScreenName(screenName: String) {
        screenNameSubject.onNext(screenName)
    }

    override fun logScreenVisit(data: AnalyticsModel) {
        when (data) {
            is SocialScreenOpenModel -> {
                // A null userId becomes ""; every other field is copied across unchanged.
                screenOpenSubject.onNext(
                    ScreenOpenSocialOpen(
                        data.userId ?: "",
                        data.friendUserId,
                        data.ticketId,
                        data.eventId,
                        data.chatId,
                        data.roomId,
                        data.challengeId,
                        data.analysisId,
                        data.videoId,
                        data.communityId,
                        data.competitionId,
                        data.sportId,
                        data.tournamentId,
                        data.notificationType,
                        data.tab,
                        data.source,
                        data.searchQuery,
                    )
                )
            }
            else -> Logger.logger.log("Wrong analytics model sent to ${ScreenVisitTracker::class.java.simpleName}.")
        }
    }

    /**
     * Each call adds a new subscription to disposables, so calling it twice without clear gives
     * two active subscriptions.
     */
    override fun startLogging() {
        // Combines the latest non-empty screen name with the latest non-empty screen-open model
        val subscription = Observable.combineLatest(
            A_2(screenNameSubject, ScreenOpenFilter(this, 0), 2),
            A_2(screenOpenSubject, ScreenOpenFilter(this, 1), 2),
            ScreenOpenCombiner.INSTANCE
        ).O()
            .K(ScreenOpenConsumer(9, this), Functions.e, Functions.c)
        disposables.add(subscription)
    }

    /**
     * Disposing first means the reset values reach no current subscriber. The subjects keep them
     * as the starting values for the next startLogging, where the filters drop them.
     */
    override fun clear() {
        disposables.clear()
        screenNameSubject.onNext("")
        screenOpenSubject.onNext(emptyScreenOpen)
    }
}
