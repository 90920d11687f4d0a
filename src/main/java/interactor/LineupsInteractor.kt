package interactor

import LQ.n_2
import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Lineups
import com.peldeto.proto.soccer.Squad
import com.peldeto.proto.soccer.MissingPlayers
import com.peldeto.proto.soccer.Team
import com.peldeto.proto.common.FeatureType
import app.soccer.SoccerApi
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers
import model.MatchLineupsState
import result.DataResult
import java.util.Optional

/**
 * The data of a soccer match's lineups page ([argsData]) from the soccer stats back end
 * ([soccerRepository]): the match's event detail, its lineups, the squad of each team that has
 * one and the missing players of each team whose features name them, for the match's season (the
 * lineups, squads and missing players are optional: a call that fails leaves them out; the event
 * detail is not). [lineupsResult] gives the loaded [MatchLineupsState] as a success, or the failure as an
 * error, once (one load shared by its subscribers, kept for later ones).
 */
class LineupsInteractor(
    private val soccerRepository: SoccerRepository,
    private val argsData: LineupsArgsData.Soccer,
) {

    val lineupsResult: n_2<DataResult<*>> = n_2.wrap(
        load()
            .map { DataResult.success(it) as DataResult<*> }
            .onErrorReturn { DataResult.error<MatchLineupsState>(it) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .replay(1)
            .refCount()
    )

    private fun load(): Single<MatchLineupsState> =
        request(argsData.eventId, EVENT_DETAIL).map { it as EventDetail }.flatMap { eventDetail ->
            Single.zip(
                optional(request(argsData.eventId, LINEUPS).map { it as Lineups }),
                squadOf(eventDetail.team1?.id ?: argsData.team1Id),
                squadOf(eventDetail.team2?.id ?: argsData.team2Id),
                missingPlayersOf(eventDetail.team1, eventDetail.season?.id),
                missingPlayersOf(eventDetail.team2, eventDetail.season?.id),
            ) { lineups, team1Squad, team2Squad, team1Missing, team2Missing ->
                MatchLineupsState(
                    eventDetail,
                    lineups.orElse(null),
                    team1Squad.orElse(null),
                    team2Squad.orElse(null),
                    team1Missing.orElse(null),
                    team2Missing.orElse(null),
                )
            }
        }

    private fun squadOf(teamId: String?): Single<Optional<Squad>> =
        if (teamId == null) Single.just(Optional.empty()) else optional(request(teamId, SQUAD).map { it as Squad })

    private fun missingPlayersOf(team: Team?, seasonId: String?): Single<Optional<MissingPlayers>> =
        if (team == null || !team.features.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS)) {
            Single.just(Optional.empty())
        } else {
            optional(
                j_2(
                    soccerRepository.apiObservable(),
                    Function<SoccerApi, Single<MissingPlayers>> { api ->
                        val config = soccerRepository.requireConfig()
                        api.fetchMissingPlayers(config.applicationVariant, config.languageCode, team.id, seasonId)
                    },
                    0,
                ).map { it as MissingPlayers }
            )
        }

    private fun <T : Any> optional(single: Single<T>): Single<Optional<T>> =
        single.map { Optional.of(it) }.onErrorReturnItem(Optional.empty())

    private fun request(id: String, kind: Int): Single<Any> =
        j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, id, kind), 0)

    private companion object {
        /** The [ParamApiRequest] kinds of the calls: event detail, lineups, team squad. */
        const val EVENT_DETAIL = 7
        const val LINEUPS = 8
        const val SQUAD = 13
    }
}
