package app.matchdetails.lineups

import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import model.LineupsTableStates

/**
 * Parameter order sets the LineupsTableStates field order, so bindState must pass the four stores
 * in this same order.
 */
object TableStateCombiner : OQ.h_2<Any, Any, Any, Any, Any>
{
	override fun a(
		team1Squad: Any,
		team2Squad: Any,
		team1MissingPlayers: Any,
		team2MissingPlayers: Any,
	): Any = LineupsTableStates(team1Squad as SoccerLineupsTableState, team2Squad as SoccerLineupsTableState, team1MissingPlayers as SoccerLineupsTableState, team2MissingPlayers as SoccerLineupsTableState)
}
