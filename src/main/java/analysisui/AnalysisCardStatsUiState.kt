package analysisui

/**
 * The bottom line of an analysis card: the localized views count, the likes count (empty when
 * nobody liked it yet) and whether the current user liked it.
 */
data class AnalysisCardStatsUiState(
    val views: String,
    val likes: String,
    val isLiked: Boolean,
)
