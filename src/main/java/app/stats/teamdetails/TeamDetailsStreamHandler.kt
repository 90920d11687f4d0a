/*
 * Serves two stream steps, chosen by kind. As a function, kind 1 turns team details into rankings
 * requests and then a list model, and kind 0 turns a rankings list into the next observable using
 * remote config. As a consumer, kind 0 puts a finished list model on screen, and any other kind
 * logs an error and shows the empty screen. The presenter uses kind-1 handlers for its flatMap and
 * error callback and a kind-0 handler for its success callback, while kind 1 builds its own kind-0
 * handler for the loaded rankings.
 */
package app.stats.teamdetails

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.TeamDetails
import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import fragment.BaseFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import listdata.BaseViewModel
import logging.Logger
import mappers.SwitchMapper
import operators.SingleCallbackOperator
import transform.TennisRankingsFunction

class TeamDetailsStreamHandler(
    private val presenter: TennisTeamDetailsPresenterImpl,
    private val kind: Int,
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                val list = t as List<TennisRankings>
                val v = presenter.getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
                val j = TennisRankingsFunction(1, list)
                V_2(v, j, 1)
            }
            else -> {
                val details = t as TeamDetails
                val hasSubTeams = details.subTeams.isNotEmpty()
                // The result of T_2.q2 on the details picks the WTA tables when true and the ATP
                // tables otherwise.
                val tablesType = if (T_2.q2(details)) {
                    TennisTablesType.WTA
                } else {
                    TennisTablesType.ATP
                }
                // Teams with sub-teams make one rankings request with the flag set. Other teams
                // make two requests, one with the flag set and one unset, zipped into a Pair, so
                // both must succeed.
                val ranking = if (hasSubTeams) {
                    val rankings = presenter.statsRestManager.getTennisRankings(tablesType, true)
                    j_2(rankings, RankingsMapper.singleRankingsMapper, 1)
                } else {
                    val v = presenter.statsRestManager.getTennisRankings(tablesType, true)
                    val u = presenter.statsRestManager.getTennisRankings(tablesType, false)
                    j_2(
                        Single.zip(v, u, BiFunction { first, second -> Pair(first, second) }),
                        RankingsMapper.pairRankingsMapper,
                        1,
                    )
                }
                val loaded = SingleCallbackOperator(
                    ranking,
                    2,
                    TeamDetailsStreamHandler(presenter, 0),
                )
                val j = SwitchMapper(presenter, 10, details)
                V_2(loaded, j, 1)
            }
        }
    }

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (presenter.view as BaseFragment<*>).updateListData(
                    t as BaseViewModel,
                    null,
                )
            }
            else -> {
                // Any kind other than 0 treats the value as an error, and its mapped state goes to
                // the empty screen instead of the list.
                val throwable = t as Throwable
                Logger.logger.d(throwable)
                val state = presenter.mapper.mapError(throwable)
                (presenter.view as BaseFragment<*>).showEmptyScreen(state)
            }
        }
    }
}
