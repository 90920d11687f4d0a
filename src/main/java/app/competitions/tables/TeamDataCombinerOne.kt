package app.competitions.tables

import OQ.h_2
import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import app.util2.CombinedState

/**
 * Packs table, cup, rankings and name into one CombinedState, keeping the argument order.
 */
object TeamDataCombinerOne : h_2<TablesByTeam, CupsByTeam, TennisRankings, String, CombinedState<TablesByTeam, CupsByTeam, TennisRankings, String>> {

    override fun a(
        table: TablesByTeam,
        cup: CupsByTeam,
        rankings: TennisRankings,
        name: String
    ) = CombinedState(table, cup, rankings, name)
}
