package stats

import com.norrivia.stats.data.model.StatsSport

/**
 * Keeps the sports that the stats back end offers notifications for ([StatsSport], each with its
 * notification types), as the sports sync ([setSports]) last stored them. The notification
 * settings read them ([getSports]); before the first sync there are none.
 */
class StatsSportManager {

    @Volatile
    private var sports: List<StatsSport> = emptyList()

    /** The sports stored last (empty before the first sync). */
    fun getSports(): List<StatsSport> = sports

    /** Stores [sports] as the ones the stats back end offers now, replacing the ones before. */
    fun setSports(sports: List<StatsSport>) {
        this.sports = sports
    }
}
