package analysis.feed

/**
 * Analysis click.
 *
 * @param id is an id of the analysis to show.
 */
internal data class AnalysisClick(val id: String) : ClickEvent
