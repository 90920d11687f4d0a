package summarymapper

import challengemodel.ChallengeSummary

/** The user's rank and points as the summary shows them ("-" while there is none). */
data class ChallengeSummaryRow(
    val rank: String,
    val points: String,
)

/** Maps a challenge summary to its row. */
class ChallengeSummaryRowMapper {

    fun toUiModel(summary: ChallengeSummary): ChallengeSummaryRow = ChallengeSummaryRow(
        summary.rank?.toString() ?: "-",
        summary.points?.let { summary.pointsFormat.format(it) } ?: "-",
    )
}
