package challengeui

/**
 * The top of the challenge widget: the challenge's [title], its [type] (null for none), the
 * [endDate] line (the remaining time, or an info text) and the elapsed share of the challenge in
 * 0..1 ([endDateProgress]; null shows no progress).
 */
data class ChallengeSummaryUiState(
    val title: String,
    val type: String?,
    val endDate: String,
    val endDateProgress: Float?,
)
