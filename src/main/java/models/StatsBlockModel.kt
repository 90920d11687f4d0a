package models

import details.StatsSectionModel
import items.StatisticItem

/**
 * The statistics section of the match stats list: its [header] (with the period filter), the
 * teams' names, and the [stats] of the selected period, of which the first [numItems] show while
 * the section is folded ([expanded] false).
 */
data class StatsBlockModel(
    val header: StatsSectionModel,
    val teamNames: TeamNamesModel,
    val stats: List<StatisticItem>,
    val numItems: Int,
    val expanded: Boolean,
)
