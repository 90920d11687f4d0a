package teamdetails.standingspage

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import app.teamdetails.standings.StandingsTableMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.peldeto.proto.soccer.StandingsByTeam
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import teamdetails.standings.SoccerRalreRelTableMapperInputData

/**
 * A soccer team's standings page (SOCCER_TEAM_DETAILS_STANDINGS): the team's tables from the soccer stats
 * (soccer/competition/standings/byteam through the first commit's [ParamApiRequest], kind 6), each made
 * into the list rows of the first commit's [StandingsTableMapper] (the competition's header, the
 * all/home/away filters, the column headers, the team's row with its neighbours, the see-more button)
 * under the filter picked for each table ([selectFilter]).
 */
class SoccerTeamStandingsViewModel(
    private val argsData: RalreRelArgsData.Soccer,
    private val soccerRepository: SoccerRepository,
    private val tableMapper: StandingsTableMapper,
) {
    private val filters = BehaviorSubject.createDefault(emptyMap<String, SoccerRalreRelAllHomeAwayFilter.Type>())

    @Suppress("UNCHECKED_CAST")
    private val standings: Single<StandingsByTeam> by lazy {
        Single.wrap(j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, T_2.J1(argsData.teamId), STANDINGS_BY_TEAM), 0) as SingleSource<Any>)
            .map { it as StandingsByTeam }
            .cache()
    }

    /** The page's rows, again whenever a table's filter changes. */
    fun items(): Observable<List<CommonAdapterItem>> =
        Observable.combineLatest(standings.toObservable(), filters) { byTeam, selected -> rows(byTeam, selected) }

    /** The user picks [type] on the table [tableId]; the other tables keep theirs. */
    fun selectFilter(tableId: String, type: SoccerRalreRelAllHomeAwayFilter.Type) {
        filters.onNext(filters.value.orEmpty() + (tableId to type))
    }

    private fun rows(byTeam: StandingsByTeam, selected: Map<String, SoccerRalreRelAllHomeAwayFilter.Type>): List<CommonAdapterItem> =
        byTeam.standings.flatMap { standings ->
            val table = tableMapper.mapInput(
                SoccerRalreRelTableMapperInputData(
                    teamId = argsData.teamId,
                    sportId = argsData.sportId,
                    selectedFilters = selected,
                    selectedGroupIndices = emptyMap(),
                    standings = standings,
                    staticImageUrl = "",
                ),
            )
            tableMapper.toViewItems(table)
        }

    private companion object {
        /** ParamApiRequest's kind of a team's standings. */
        const val STANDINGS_BY_TEAM = 6
    }
}
