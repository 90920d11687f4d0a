package consumers

import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsCarouselSwipeAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import superbetsmodel.RensaTorHighlightsUiState

/**
 * The delayed follow-up of an action of the match odds page, picked by [kind], run with the
 * timer's tick: 10 after a highlights carousel's "see more" (the list went to its top), the
 * carousel shows the highlight that was selected ([argument], a [RensaTorHighlightsUiState]).
 */
class TaskConsumer(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
    private val argument: Any?,
) : Consumer<Long> {
    override fun accept(tick: Long) {
        when (kind) {
            10 -> {
                val uiState = argument as RensaTorHighlightsUiState
                presenter.fireAndForget(
                    Completable.fromAction(
                        OddsCarouselSwipeAction(presenter, uiState.selectedPosition, 1),
                    ),
                )
            }
            else -> throw IllegalArgumentException("No follow-up of kind $kind")
        }
    }
}
