/*
 * Runs, as an RxJava Action, a position update on the presenter's odds store. Kind 0 dispatches a
 * PositionReducer with code 3. Any other kind first logs a carousel swipe analytics event and then
 * dispatches with code 4.
 */
package app.match.odds

import reducers.PositionReducer
import io.reactivex.rxjava3.functions.Action

class OddsCarouselSwipeAction(
    private val presenter: MatchOddsPresenter,
    private val position: Int,
    private val kind: Int,
) : Action {
    companion object {
        const val KIND_SCROLL_OFFSET = 0
    }

    override fun run() {
        when (kind) {
            KIND_SCROLL_OFFSET -> {
                presenter.oddsStore.dispatch(PositionReducer(position, 3))
            }

            else -> {
                val logger = presenter.analyticsLogger
                // The analytics position is one-based, so index 0 is logged as 1.
                logger.logEvent(
                    logger.buildBundle(Pair("Position", position + 1)),
                    "Rensator_Carousel_Swipe"
                )
                presenter.oddsStore.dispatch(PositionReducer(position, 4))
            }
        }
    }
}
