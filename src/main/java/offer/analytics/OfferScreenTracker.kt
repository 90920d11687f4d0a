/*
 * Tracks offer-screen opens by merging the latest screen name with the latest match analytics into
 * one ScreenOpenOfferOpen and passing each new distinct result to AnalyticsEventConsumer. Two
 * BehaviorSubjects hold the current screen name and open; updateScreenName and updateAnalyticsData
 * push into them, and startTracking subscribes a pipeline whose filters drop the placeholder
 * values. Each startTracking is paired with stopTracking, which disposes the pipeline and resets
 * both subjects to their placeholders, so stale values are not replayed to the next subscription.
 */
package offer.analytics

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.norrivia.analytics.model.ScreenOpenOfferOpen
import com.norrivia.analytics.model.Status
import com.norrivia.offer.analytics.model.CompetitionStatusAnalyticsType
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType
import consumers.AnalyticsEventConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import logging.Logger
import analytics.MatchAnalyticsParams
import disposables.addDisposable
import analytics.AnalyticsModel
import screenanalytics.ScreenAnalyticsTracker
import screenvisit.ScreenVisitAnalyticsLogger
import screenanalytics.ScreenOpenAnalyticsLogger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable

class OfferScreenTracker constructor(
    val screenOpenAnalyticsLogger: ScreenOpenAnalyticsLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : ScreenAnalyticsTracker {
    /**
     * Placeholder open built with defaults; the open filter rejects any value equal to it, so it
     * stands for no data yet.
     */
    val currentOpen: ScreenOpenOfferOpen = ScreenOpenOfferOpen()
    /**
     * Starts empty, and empty names are filtered out before combining.
     */
    val screenNameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val openSubject: BehaviorSubject<ScreenOpenOfferOpen> = BehaviorSubject.createDefault(currentOpen)
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun updateScreenName(screenName: String) {
        screenNameSubject.onNext(screenName)
    }

    override fun updateAnalyticsData(data: AnalyticsModel) {
        // Only MatchAnalyticsParams feed the open stream; any other model is just logged and
        // leaves the current open unchanged.
        if (data is MatchAnalyticsParams) {
            val matchAnalyticModel = data as MatchAnalyticsParams
            val screenName = matchAnalyticModel.screenName
            var screenNameString: String = ""

            if (screenName != null) {
                screenNameString = screenName
            }

            val competitionStatus: Status
            val competitionStatusModel: CompetitionStatusAnalyticsType? = matchAnalyticModel.competitionStatus
            // A null or unknown competition status becomes STATUS_UNSPECIFIED.
            when {
                competitionStatusModel === CompetitionStatusAnalyticsType.LIVE -> {
                    competitionStatus = Status.LIVE
                }
                competitionStatusModel === CompetitionStatusAnalyticsType.NOT_LIVE -> {
                    competitionStatus = Status.NOT_LIVE
                }
                else -> {
                    competitionStatus = Status.STATUS_UNSPECIFIED
                }
            }

            val status: Status
            val eventStatusModel: EventStatusAnalyticsType? = matchAnalyticModel.eventStatus
            // PREMATCH, LIVE and FINISHED map to PREMATCH, LIVE and POSTMATCH; anything else, null
            // included, becomes STATUS_UNSPECIFIED.
            when {
                eventStatusModel === EventStatusAnalyticsType.PREMATCH -> {
                    status = Status.PREMATCH
                }
                eventStatusModel === EventStatusAnalyticsType.LIVE -> {
                    status = Status.LIVE
                }
                eventStatusModel === EventStatusAnalyticsType.FINISHED -> {
                    status = Status.POSTMATCH
                }
                else -> {
                    status = Status.STATUS_UNSPECIFIED
                }
            }

            val open = ScreenOpenOfferOpen(
                screenNameString,
                matchAnalyticModel.sportId,
                matchAnalyticModel.categoryId,
                matchAnalyticModel.competitionId,
                matchAnalyticModel.tournamentId,
                matchAnalyticModel.matchId,
                competitionStatus,
                status
            )
            openSubject.onNext(open)
        } else {
            Logger.logger.log(
                "Wrong analytics model sent to ${OfferScreenTracker::class.java.simpleName}."
            )
        }
    }

    override fun startTracking() {
        val screenNameFilter = ScreenOpenFilter(this, 0)
        val filteredScreenName = A_2(screenNameSubject, screenNameFilter, 2)

        val openFilter = ScreenOpenFilter(this, 1)
        val filteredOpen = A_2(openSubject, openFilter, 2)

        // combineLatest emits only after both filtered streams have produced a value, then on
        // every later change of either; the combiner copies the open with the latest screen name.
        val combinationObservable: Observable<Any> =
            Observable.combineLatest(
                filteredScreenName,
                filteredOpen,
                ScreenOpenCombiner.combiner
            )
        val comparator: BiPredicate<Any, Any> = ScreenOpenCombiner.sportIdComparator

        // Consecutive results equal in every field are dropped, so pushing the same data again
        // does not log a second open.
        val subscription: Disposable =
            ObservableDistinctUntilChanged(combinationObservable, Functions.identity(), comparator).subscribe(
                AnalyticsEventConsumer(
                    1,
                    this
                ),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
            )

        addDisposable(disposables, subscription)
    }

    override fun stopTracking() {
        // clear disposes the subscription but keeps the container usable for the next
        // startTracking; the resets below then happen with no subscriber, and the filters reject
        // them once tracking restarts.
        disposables.clear()
        screenNameSubject.onNext("")
        openSubject.onNext(currentOpen)
    }
}
