package domain

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.j_2
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import teamdetails.standings.data.SoccerTeamStandingsDataWrapper

/**
 * A soccer team's standings (RalreRelPresenter): the team's tables (soccer/competition/standings/byteam,
 * the first commit's [ParamApiRequest] kind 6) and its cups (soccer/competition/cup/byteam, kind 1),
 * loaded once, each as its own result so that a failed one leaves the other shown.
 */
class TeamStandingsInteractor(
    private val argsData: RalreRelArgsData.Soccer,
    private val soccerRepository: SoccerRepository,
) {

    /** The team's tables and cups, loaded on the first subscription and kept for the next ones. */
    val standings: Observable<SoccerTeamStandingsDataWrapper> by lazy {
        Single.zip(request(STANDINGS_BY_TEAM), request(CUPS_BY_TEAM)) { standings, cups ->
            SoccerTeamStandingsDataWrapper(argsData.teamId, argsData.sportId, standings, cups)
        }
            .toObservable()
            .cache()
    }

    @Suppress("UNCHECKED_CAST")
    private fun request(kind: Int): Single<DataResult<*>> =
        Single.wrap(j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, T_2.J1(argsData.teamId), kind), 0) as SingleSource<Any>)
            .map<DataResult<*>> { DataResult(DataSuccess(it)) }
            .onErrorReturn { DataResult(ErrorCause(it)) }

    private companion object {
        /** ParamApiRequest's kind of a team's cups. */
        const val CUPS_BY_TEAM = 1

        /** ParamApiRequest's kind of a team's standings. */
        const val STANDINGS_BY_TEAM = 6
    }
}
