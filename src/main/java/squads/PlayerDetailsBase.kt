package squads

import statsapi.StatsRepository

/** What loads a match's lineups and the teams' squads: the stats [repository]. */
interface PlayerDetailsBase {
    val repository: StatsRepository
}
