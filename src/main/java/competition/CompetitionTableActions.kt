package competition

import actions.ScreenActions

/** What the rows of a soccer competition's standings table ask of their screen (a team's row, a header switch). */
interface CompetitionTableActions : ScreenActions {
    fun onTeamClick(teamId: String) {}
}
