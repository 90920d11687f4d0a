package app.tennis.pointsui

/**
 * Text-only row in the points list, with its own top/bottom line flags.
 */
data class PointsInfoDataUiState(
    val label: String,
    val isTopLineVisible: Boolean,
    val isBottomLineVisible: Boolean
) : PointsItemUiState() {

    /** The row's id in its list: its text. */
    val id: String
        get() = label
}
