/*
 * Turns a bet planner icon tap, given an id and a checked flag, into
 * MatchOddsPresenter.onBetPlannerIconClicked; every variant takes that same path.
 */
package offer.odds.ui

import app.match.odds.MatchOddsPresenter

internal class BetPlannerIconClickFunction(val variant: Int, receiver: OddsActionListener) :
    Function2<String, Boolean, Unit> {

    private val receiver: OddsActionListener = receiver

    fun dispatch(id: String, checked: Boolean) {
        when (variant) {
            // The receiver must be a MatchOddsPresenter, or this cast throws ClassCastException.
            0 -> (receiver as MatchOddsPresenter).onBetPlannerIconClicked(id, checked)
            else -> (receiver as MatchOddsPresenter).onBetPlannerIconClicked(id, checked)
        }
    }

    override fun invoke(id: String, checked: Boolean) {
        when (variant) {
            0 -> dispatch(id, checked)
            else -> dispatch(id, checked)
        }
    }
}
