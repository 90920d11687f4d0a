package analysisui

/**
 * One analysis card of a feed or profile: the analysis [id] (what a tap or a like refers to), its
 * author with the followers line, the header (fixture, title, selection) and the views and likes
 * line.
 */
data class AnalysisCardUiState(
    val id: String,
    val userFollowers: AnalysisCardUserUiState,
    val header: AnalysisCardHeaderUi,
    val stats: AnalysisCardStatsUiState,
)
