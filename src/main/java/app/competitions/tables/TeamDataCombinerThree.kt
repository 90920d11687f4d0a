/*
 * Puts tables, cups, rankings and a name into a CombinedState in that same order, for RxJava
 * operators that zip or combine four streams.
 */
package app.competitions.tables

import io.reactivex.rxjava3.functions.Function4
import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import app.util2.CombinedState

object TeamDataCombinerThree : Function4<TablesByTeam, CupsByTeam, TennisRankings, String, CombinedState<TablesByTeam, CupsByTeam, TennisRankings, String>> {

    override fun apply(
        table: TablesByTeam,
        cup: CupsByTeam,
        rankings: TennisRankings,
        name: String
    ) = CombinedState(table, cup, rankings, name)
}
