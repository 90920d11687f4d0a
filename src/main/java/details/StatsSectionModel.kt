package details

/**
 * The header of a section of the match stats list (statistics, events, scores): its [title] and,
 * where the section can be filtered by period, the period names ([periods], e.g. "All",
 * "1st half") with the one shown now ([selectedPeriod], an index of [periods]; -1 for none).
 */
data class StatsSectionModel(
    val title: String,
    val periods: List<String> = emptyList(),
    val selectedPeriod: Int = -1,
)
