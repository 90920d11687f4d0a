package surfacestats

/**
 * Footer row under the tennis player's surface stats: one line of text.
 */
data class SurfaceStatsFooterUiState(
    val text: CharSequence,
)
