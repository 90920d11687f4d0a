package summaryui

import summarymapper.ChallengeSummaryRow

/** The challenge summary: the two column titles, the challenge's name and the user's row. */
data class ChallengeSummaryUiState(
    val firstColumnTitle: String,
    val secondColumnTitle: String,
    val name: String,
    val row: ChallengeSummaryRow,
)
