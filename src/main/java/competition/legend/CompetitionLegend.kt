package competition.legend

/**
 * The promotions' legend under a standings table: its [title] (the competition's name), the
 * legend's own title ([legendTitle]) and one item for each outcome of the table's rows ([items]);
 * the items show when [isVisible] (the legend opened).
 */
data class CompetitionLegend(
    val title: String?,
    val legendTitle: CharSequence,
    val items: List<LegendItem>,
    val isVisible: Boolean,
)

/** One outcome of a standings table ([outcome], e.g. "Champions League") and its colour's index ([type]). */
data class LegendItem(
    val outcome: String,
    val type: Int,
)
