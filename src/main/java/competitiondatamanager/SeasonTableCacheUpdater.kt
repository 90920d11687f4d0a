package competitiondatamanager

import io.reactivex.rxjava3.functions.Consumer

/** Stores a fetched season table in [manager]'s cache under [key] ([kind] 1: the season table cache). */
class SeasonTableCacheUpdater(
    private val manager: CompetitionDataManagerImpl,
    private val key: SeasonKey,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            1 -> manager.seasonTableCache[key] = value
            else -> throw IllegalArgumentException("SeasonTableCacheUpdater kind $kind has no cache")
        }
    }
}
