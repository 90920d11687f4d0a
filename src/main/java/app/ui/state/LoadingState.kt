package app.ui.state

/**
 * A screen part that is loading: [section] the part (1: the list), [type] what it loads (the
 * placeholder it shows, e.g. a PlayerRankingsType), [isRefresh] whether content stays shown meanwhile.
 */
data class LoadingState(
    val section: Int,
    val type: Any?,
    val isRefresh: Boolean,
)
