/*
 * Gathers the four team table states into one LineupsTableStates for the combineLatest in
 * LineupsViewModel.bindState. The argument order must match that call: team 1 squad, team 2 squad,
 * then team 1 and team 2 missing players.
 */
package app.matchdetails.lineups

import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import model.LineupsTableStates
import io.reactivex.rxjava3.functions.Function4

object TableStateCombiner : Function4<Any, Any, Any, Any, Any>
{
	override fun apply(
		team1Squad: Any,
		team2Squad: Any,
		team1MissingPlayers: Any,
		team2MissingPlayers: Any,
	): Any = LineupsTableStates(team1Squad as SoccerLineupsTableState, team2Squad as SoccerLineupsTableState, team1MissingPlayers as SoccerLineupsTableState, team2MissingPlayers as SoccerLineupsTableState)
}
