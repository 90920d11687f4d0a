package cacheupdates

import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import competitiondata.CompetitionDataManagerImpl
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the loaded ranking table of [type] in [manager]'s cache ([limit] is the rows asked for). */
class TennisRankingsCacheUpdater(
    private val manager: CompetitionDataManagerImpl,
    @Suppress("unused") private val limit: Int,
    private val type: TennisTablesType,
) : Consumer<TennisRankings> {

    override fun accept(rankings: TennisRankings) {
        manager.tennisRankingsCache[type] = rankings
    }
}
