package com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the user chose on a team's competitions page, kept over a restore: the season shown
 * ([filterKey]; null shows the latest), each table's section (all, home, away: [tableFilters] by
 * table id) and its page of stat columns ([selectedHeaderGroupIndexes]), whether live tables show,
 * and the cups expanded ([expandedItems], by season id).
 */
@Parcelize
data class CompetitionsState(
    var filterKey: String? = null,
    val tableFilters: HashMap<String, Int> = HashMap(),
    val selectedHeaderGroupIndexes: HashMap<String, Int> = HashMap(),
    val expandedItems: HashSet<Int> = HashSet(),
    var isLiveTableSelected: Boolean = false,
    var lastHeaderGroupIndex: Int = 0,
) : Parcelable {

    /** The season shown ([filterKey]). */
    val selectedFilter: String? get() = filterKey

    /** Each table's section index ([tableFilters]). */
    val selectedSectionIndexes: Map<String, Int> get() = tableFilters

    /** The seasons whose cups are expanded ([expandedItems]). */
    val expandedCupSeasonIds: Set<Int> get() = expandedItems

    /** Shows the page [filterPage] of the stat columns of the table [tableId]. */
    fun setFilter(filterPage: Int, tableId: String) {
        selectedHeaderGroupIndexes[tableId] = filterPage
    }
}
