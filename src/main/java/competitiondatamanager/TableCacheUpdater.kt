package competitiondatamanager

import io.reactivex.rxjava3.functions.Consumer

/** Stores a fetched table in [manager]'s cache under [tableId] ([kind] 1: the table cache). */
class TableCacheUpdater(
    private val manager: CompetitionDataManagerImpl,
    private val tableId: String,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            1 -> manager.tableCache[tableId] = value
            else -> throw IllegalArgumentException("TableCacheUpdater kind $kind has no cache")
        }
    }
}
