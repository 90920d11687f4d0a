package lineups.interactor

import bB.MatchLineups
import com.ixvavan.Lineups
import com.ixvavan.Squad
import com.ixvavan.Team
import com.ixvavan.TeamShort
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.SquadState
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import valreto.BasketballLineupsRepository

/**
 * The data of a general sport's match lineups page ([argsData]; stats.lineups.LineupsPresenter):
 * the match's lineups from the stats service's general-sport lineups call and the squad of each
 * team that the args name ([BasketballLineupsRepository], the same calls as a basketball match's
 * lineups), as a [SquadState]. Lineups and squads are each optional (a call that fails leaves
 * them out). A team's lineup shows once it has players, the formations pitch once both teams have
 * a formation; a team of the lineups takes its coach and jerseys from its squad.
 */
class TvBetslipStore(
    private val repository: BasketballLineupsRepository,
    private val argsData: LineupsArgsData.General,
) : BaseInteractor() {

    /** The lineups and squads of the match, loaded once for each subscriber. */
    fun observeLineups(): Observable<SquadState> =
        Single.zip(
            optional(repository.fetchLineups(argsData.matchId)),
            squadOf(argsData.team1Id),
            squadOf(argsData.team2Id),
        ) { lineups, team1Squad, team2Squad ->
            toSquadState(lineups.orElse(null), team1Squad.orElse(null), team2Squad.orElse(null))
        }
            .toObservable()
            .subscribeOn(Schedulers.io())

    private fun squadOf(teamId: String?): Single<Optional<Squad>> =
        if (teamId == null) Single.just(Optional.empty()) else optional(repository.fetchTeamSquad(teamId))

    private fun <T : Any> optional(source: Single<T>): Single<Optional<T>> =
        source.map { Optional.of(it) }.onErrorReturnItem(Optional.empty())

    private fun toSquadState(lineups: Lineups?, team1Squad: Squad?, team2Squad: Squad?): SquadState {
        val matchLineups = lineups?.let {
            MatchLineups(
                team1 = it.team1?.toTeam(team1Squad),
                team2 = it.team2?.toTeam(team2Squad),
                team1Lineup = it.team1Lineup,
                team2Lineup = it.team2Lineup,
                team1Substitutions = it.team1Substitutions,
                team2Substitutions = it.team2Substitutions,
                team1Formation = it.team1Formation,
                team2Formation = it.team2Formation,
            )
        }
        return SquadState(
            lineups = matchLineups,
            team1Squad = team1Squad,
            team2Squad = team2Squad,
            isFormationVisible = matchLineups != null &&
                matchLineups.team1Formation.isNotEmpty() && matchLineups.team2Formation.isNotEmpty(),
            isTeam1LineupVisible = matchLineups?.team1Lineup?.isNotEmpty() == true,
            isTeam2LineupVisible = matchLineups?.team2Lineup?.isNotEmpty() == true,
        )
    }

    private fun TeamShort.toTeam(squad: Squad?): Team = Team(
        id = id,
        sportId = sportId,
        name = name,
        shortCode = shortCode,
        countryCode = countryCode,
        managerName = squad?.manager?.name,
        jerseys = squad?.jerseys.orEmpty(),
    )
}
