package uistate

/**
 * One performance row of a tennis player's overview (singles or doubles): its title and
 * subtitle, the current ranking and its movement, the career high, and the win/loss ratio with
 * its label. [isFirst] and [isLast] place the row in its card.
 */
data class TennisPerformanceUiState(
    val title: CharSequence,
    val subtitle: CharSequence?,
    val winLossRatioLabel: CharSequence?,
    val winLossRatio: String?,
    val ranking: String?,
    val careerHigh: String?,
    val rankChange: RankChange?,
    val isFirst: Boolean,
    val isLast: Boolean,
) {
    /**
     * The ranking movement: its text ("+3"), whether it is a rise, and the arrow icon.
     */
    data class RankChange(
        val text: String,
        val isPositive: Boolean,
        val iconRes: Int?,
    )
}
