package models

/**
 * What the match stats list shows, block by block (stats.match.adapter.StatsItemFactory flattens
 * it into rows): the statistics, the super stats card ([investmentCard], the state that the
 * adapter's super stats holder binds), the scores, the events, the first leg and the other info.
 * A null block shows nothing. The presenter (stats.view.StatsPresenter) reads the six blocks
 * under its own names (eventItem ... filterCompetitionsCheckboxData, in the same order) to tell an
 * empty list.
 */
data class MatchStatsState(
    val statistics: StatsBlockModel? = null,
    val investmentCard: Any? = null,
    val scoresSummary: ScoreSummaryModel? = null,
    val events: HighlightsBlockModel? = null,
    val firstLegBlock: FirstLegModel? = null,
    val otherInfo: OtherInfoModel? = null,
) {
    val eventItem: StatsBlockModel? get() = statistics
    val eventDetailsTab: Any? get() = investmentCard
    val tabsItem: ScoreSummaryModel? get() = scoresSummary
    val competitionsFilterData: HighlightsBlockModel? get() = events
    val sortValueData: FirstLegModel? get() = firstLegBlock
    val filterCompetitionsCheckboxData: OtherInfoModel? get() = otherInfo
}
