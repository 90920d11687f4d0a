/*
 * Function object that returns a copy of OddsState with both odds range fields set to the
 * constructor values.
 */
package app.match.odds

import com.norrivia.offer.feature.match.odds.model.OddsState

class OddsRangeUpdate(
	private val firstOdds: Int,
	private val secondOdds: Int,
) : (OddsState) -> OddsState {

	override fun invoke(state: OddsState): OddsState {
		return state.copy(
			firstOddsRange = firstOdds,
			secondOddsRange = secondOdds,
		)
	}
}
