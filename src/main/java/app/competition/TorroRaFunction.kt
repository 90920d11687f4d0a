package app.competition

import app.soccer.SoccerApi
import com.peldeto.proto.soccer.DravaNia
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import statsrest.DravaNiaManager

/**
 * The competition specials' load of one competition (DispatchFunction's mode 12): once the stats
 * API of the current config is there, the details of [competitionId] from [competitionService].
 * [kind] is the id of the call site; 0 is the only one.
 */
class TorroRaFunction(
    private val competitionService: DravaNiaManager,
    private val competitionId: Int,
    private val kind: Int,
) : Function<SoccerApi, SingleSource<DravaNia>> {

    override fun apply(api: SoccerApi): SingleSource<DravaNia> = when (kind) {
        0 -> competitionService.fetchCompetition(competitionId)
        else -> throw IllegalArgumentException("TorroRaFunction has no kind $kind")
    }
}
