package teamdetails.matches

import app.soccer.OptionalApiRequest
import app.soccer.SoccerRepository
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.peldeto.proto.soccer.Events
import fixturesmodel.CompetitionHeaderUiState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.j_2

/**
 * A soccer team's matches page (SOCCER_TEAM_DETAILS_MATCHES): the team's events from the soccer stats
 * (soccer/events/byteam through the first commit's [OptionalApiRequest], its first page), made into the
 * page's rows by [SoccerTeamMatchesMapper].
 */
class SoccerTeamMatchesViewModel(
    private val argsData: TeamFixturesArgsData.Soccer,
    private val soccerRepository: SoccerRepository,
    private val mapper: SoccerTeamMatchesMapper,
) {

    /** The competitions' details that their headers open, by header. */
    private val competitions = mutableMapOf<CompetitionHeaderUiState, DravaNiaArgsData>()

    /** The page's rows: competition headers, future and past matches. */
    @Suppress("UNCHECKED_CAST")
    fun rows(): Single<List<Any>> =
        Single.wrap(j_2(soccerRepository.apiObservable(), OptionalApiRequest(soccerRepository, null, T_2.J1(argsData.teamId), TEAM_EVENTS), 0) as SingleSource<Any>)
            .map { result ->
                val events = result as Events
                events.events.forEach { match ->
                    mapper.competitionOf(match, argsData.teamId)?.let { competitions[mapper.headerOf(match)] = it }
                }
                mapper.map(events, argsData.teamId)
            }

    /** The competition's details that [header] opens, or null. */
    fun competitionOf(header: CompetitionHeaderUiState): DravaNiaArgsData? = competitions[header]

    private companion object {
        /** OptionalApiRequest's kind of the team's events (kind 0 is a season's). */
        const val TEAM_EVENTS = 1
    }
}
