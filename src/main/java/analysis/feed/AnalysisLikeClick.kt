package analysis.feed

/**
 * Analysis like click.
 *
 * @param id is an id of the analysis to like.
 */
internal data class AnalysisLikeClick(val id: String) : ClickEvent
