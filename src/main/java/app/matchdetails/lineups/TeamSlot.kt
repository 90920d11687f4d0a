package app.matchdetails.lineups

import app.flow.collect2.StateReducer
import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState

/** The four tables of the soccer lineups; each update flips its table's substitutes expansion. */
enum class TeamSlot : StateReducer<SoccerLineupsTableState> {
    TEAM_1_SQUAD,
    TEAM_2_SQUAD,
    TEAM_1_MISSING_PLAYERS,
    TEAM_2_MISSING_PLAYERS;

    override fun reduce(state: SoccerLineupsTableState): SoccerLineupsTableState =
        state.copy(isSubstitutesExpanded = !state.isSubstitutesExpanded)
}
