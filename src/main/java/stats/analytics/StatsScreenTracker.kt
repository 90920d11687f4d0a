/*
 * Tracks which stats screen is open and what it shows, and emits a combined open event once both
 * parts are known. updateScreenName and updateData push into two subjects that start at default
 * values. start combines their latest non-default values, drops repeats, and hands each pair to
 * ScreenOpenConsumer. stop cancels that subscription and resets both subjects, so a later start
 * waits for fresh values.
 */
package stats.analytics

import com.norrivia.analytics.model.ScreenOpenStatsOpen
import core.rx.DisposableBag
import io.reactivex.rxjava3.internal.functions.Functions
import logging.Logger
import io.reactivex.rxjava3.core.Observable as Stream
import offers.merge.ScreenOpenConsumer
import disposables.addDisposable
import screenanalytics.ScreenOpenAnalyticsLogger
import analytics.AnalyticsModel
import analytics.ScreenAnalyticsTracker
import screenvisit.ScreenVisitAnalyticsLogger
import seltato.SeltaToAnalyticsModel
import subjects.DeepLinkSubject

/**
 * screenVisitAnalyticsLogger is accepted but not kept, while screenOpenLogger is kept as a public
 * property.
 */
class StatsScreenTracker(
    val screenOpenLogger: ScreenOpenAnalyticsLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger
) : ScreenAnalyticsTracker {
    /**
     * FilterPredicate compares emissions against this instance to drop the default open state.
     */
    val defaultOpenState = ScreenOpenStatsOpen()
    /**
     * Starts at "" so that start's filter holds back the combination until a real name arrives.
     */
    private val screenNameSubject = DeepLinkSubject.createDefault("")
    private val openStateSubject = DeepLinkSubject.createDefault(defaultOpenState)
    private val disposables = DisposableBag()

    override fun updateScreenName(screenName: String) {
        screenNameSubject.onNext(screenName)
    }

    override fun updateData(data: AnalyticsModel) {
        // Only SeltaToAnalyticsModel is turned into an open state. A null screen name becomes "",
        // and the status, filter and lineup enums are sent as their value fields.
        if (data is SeltaToAnalyticsModel) {
            val openState = ScreenOpenStatsOpen(
                screenName = data.screenName ?: "",
                sportId = data.sportId,
                playerId = data.playerId,
                teamId = data.teamId,
                competitionId = data.competitionId,
                matchId = data.matchId,
                categoryId = data.categoryId,
                matchStatusId = data.matchStatus?.value,
                competitionStatusId = data.competitionStatus?.value,
                team1 = data.homeTeamId,
                team2 = data.awayTeamId,
                seasonId = data.seasonId,
                statId = data.statId,
                filterValue = data.filterValue?.value,
                lineupState = data.lineupState?.value
            )
            openStateSubject.onNext(openState)
        } else {
            // Any other model type only writes a log line and leaves the current open state
            // unchanged.
            Logger.logger.log("Wrong analytics model sent to ${StatsScreenTracker::class.java.simpleName}.")
        }
    }

    /**
     * Calling start twice without stop adds a second subscription to the bag.
     */
    override fun start() {
        // Combines screen name and open state once both have left their default values
        val openStateDisposable =
            Stream.combineLatest(
                screenNameSubject.filter(FilterPredicate(this, 0)),
                openStateSubject.filter(FilterPredicate(this, 1)),
                BonusIconIds.INSTANCE
            )
                .distinctUntilChanged()
                .subscribe(
                    ScreenOpenConsumer(28, this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        // The subscription is held in the bag so that stop can cancel it.
        disposables.addDisposable(openStateDisposable)
    }

    /**
     * The bag is disposed before the reset, so the reset values below never reach the consumer.
     */
    override fun stop() {
        disposables.dispose()

        // The subjects are reset to their defaults so the filters hold back stale values until
        // both are updated again.
        screenNameSubject.onNext("")
        openStateSubject.onNext(defaultOpenState)
    }
}
