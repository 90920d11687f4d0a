package competitiondata

import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import io.reactivex.rxjava3.functions.Consumer

/** Keeps a team's loaded competitions in [manager]'s caches: [kind] 1 its cups, 2 its tables. */
class TeamCompetitionsCacheUpdater(
    private val manager: CompetitionDataManagerImpl,
    private val teamId: String,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            1 -> manager.cupsCache[teamId] = value as CupsByTeam
            else -> manager.tablesCache[teamId] = value as TablesByTeam
        }
    }
}
