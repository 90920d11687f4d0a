package app.competition

import app.jalvedor.CompetitionLeagueState
import io.reactivex.rxjava3.core.Observable

/** What a competition's offer screen asks of the social hub: the betting room that follows it. */
interface CompetitionSocialProvider {

    /** The room of [competitionId]; an empty state when it has none or loading fails. */
    fun observeCompetitionLeague(competitionId: String): Observable<CompetitionLeagueState>
}
