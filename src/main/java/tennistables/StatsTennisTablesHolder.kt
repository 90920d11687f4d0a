package tennistables

import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import java.util.concurrent.ConcurrentHashMap

/**
 * The tennis rankings loaded so far, per table (ATP, WTA): a newer load of a table replaces the
 * cached one, and screens opened later show the cached table at once.
 */
class StatsTennisTablesHolder {

    val rankingsCache: MutableMap<TennisTablesType, TennisRankings> = ConcurrentHashMap()

    /** The rankings of [type] loaded last, or null before the first load. */
    fun cachedRankings(type: TennisTablesType): TennisRankings? = rankingsCache[type]
}
