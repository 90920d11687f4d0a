/*
 * Routes list taps to MatchOddsPresenter actions, with the variant number choosing the action.
 * invoke casts its argument to the state type that variant expects, and then either calls
 * onSelection or onBetGroupHeader or handles the tap inline. Most actions are wrapped in a
 * Completable and passed to the presenter's fireAndForget. The one delayed follow-up is tied to
 * the presenter's compositeDisposable.
 */
package offer.odds.ui

import betgroup.BetGroupFooterUiState
import betgroup.BetGroupHeaderUiState
import betgroupstate.BetGroupAction
import consumers.TaskConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxCompletable
import oddspresenter.FavoriteClickBlock
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsCarouselSwipeAction
import app.match.odds.OddsView
import app.bonus.ui2.AppUtils
import odds.state.BetGroupInfoEvent
import com.norrivia.offer.feature.match.odds.model.SelectionUiState
import stats.MatchStatsPresenter
import rensator.RensaTorFooterUiState
import superbetsmodel.RensaTorHighlightsUiState
import app.match.odds.OddsTaskRunnable as TaskRunnable
import statsmapper.CollectionUtils
import app.match.odds.buildParams

// The variant selects which listener action this function performs
internal class OddsClickFunction(val variant: Int, private val receiver: Any?) : Function1<Any?, Unit> {

    /**
     * Variant 1 runs presenter task 6. Any other variant runs the favourite block; through invoke,
     * only variant 2 gets there.
     */
    fun onBetGroupHeader(uiState: BetGroupHeaderUiState) {
        when (variant) {
            1 -> {
                val presenter = receiver as MatchOddsPresenter
                presenter.fireAndForget(Completable.fromAction(TaskRunnable(presenter, 6, uiState)))
            }
            else -> {
                val presenter = receiver as MatchOddsPresenter
                presenter.fireAndForget(
                    rxCompletable(EmptyCoroutineContext, FavoriteClickBlock(presenter, uiState, null))
                )
            }
        }
    }

    /**
     * Variants 0 and 3 are odd clicks. Any other variant, only 4 through invoke, is a disabled
     * pick.
     */
    fun onSelection(uiState: SelectionUiState) {
        when (variant) {
            0 -> (receiver as MatchOddsPresenter).onOddClick(uiState)
            3 -> (receiver as MatchOddsPresenter).onOddClick(uiState)
            else -> {
                val presenter = receiver as MatchOddsPresenter
                if (uiState is BetGroupInfoEvent) {
                    presenter.handleDisabledOdd(uiState)
                }
            }
        }
    }

    /**
     * A p1 of the wrong type for the variant throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> onSelection(p1 as SelectionUiState)
            1 -> onBetGroupHeader(p1 as BetGroupHeaderUiState)
            2 -> onBetGroupHeader(p1 as BetGroupHeaderUiState)
            3 -> onSelection(p1 as SelectionUiState)
            4 -> onSelection(p1 as SelectionUiState)
            5 -> {
                val uiState = p1 as BetGroupFooterUiState
                val presenter = receiver as MatchOddsPresenter
                // The state store is updated on every footer tap, whether or not the footer has
                // bet info, and before any logging.
                presenter.stateStore.update(BetGroupAction(uiState, 1))
                if (uiState.hasBetInfo) {
                    // The market id is whatever follows the first space, so "group 42" gives "42";
                    // an id with no space is used whole.
                    val betGroupId = uiState.id.substringAfter(" ")
                    val matchData = CollectionUtils.toOfferMatchAnalyticsData(presenter.currentEvent)
                    val logger = (presenter.matchStatsPresenter as MatchStatsPresenter).logger
                    // An expanded state logs the close event, and a collapsed one logs the open
                    // event.
                    if (uiState.isBetInfoExpanded) {
                        logger.logEvent(
                            logger.buildParams(Pair("MarketId", betGroupId), matchData),
                            "Stats_Checker_Bet_Info_Close"
                        )
                    } else {
                        logger.logEvent(
                            logger.buildParams(Pair("MarketId", betGroupId), matchData),
                            "Stats_Checker_Bet_Info_Open"
                        )
                    }
                }
            }
            6 -> {
                val uiState = p1 as RensaTorHighlightsUiState
                val presenter = receiver as MatchOddsPresenter
                val selectedHighlight = uiState.selectedHighlight
                // With no selected highlight, the tap does nothing at all.
                if (selectedHighlight != null) {
                    presenter.fireAndForget(Completable.fromAction(TaskRunnable(presenter, 7, selectedHighlight)))
                    (presenter.view as OddsView).scrollToPosition(0)
                    // After 500 ms, on the Android main thread, TaskConsumer runs task 10 with the
                    // same highlights state.
                    val disposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TaskConsumer(presenter, 10, uiState))
                    // Added to the presenter's compositeDisposable, so the timer is disposed
                    // together with it.
                    AppUtils.addTo(presenter.compositeDisposable, disposable)
                }
            }
            7 -> (receiver as MatchOddsPresenter).onRensaTorTakeClicked(p1 as RensaTorFooterUiState)
            else -> {
                // Covers variant 8 and any other unlisted variant; p1 must be a Number, and a page
                // index of 2 runs OddsCarouselSwipeAction(presenter, 2, 1).
                val index = (p1 as Number).toInt()
                val presenter = receiver as MatchOddsPresenter
                presenter.fireAndForget(Completable.fromAction(OddsCarouselSwipeAction(presenter, index, 1)))
            }
        }
    }
}
