package results

import localization.LocalizationManager
import summarymapper.ChallengeSummaryRowMapper

/** Maps a challenge summary to its UI state; the column titles are localized once. */
class ResultRecorder(
    private val localizationManager: LocalizationManager,
    val summaryMapper: ChallengeSummaryRowMapper,
) {
    val firstColumnTitle: Lazy<String> = lazy { localize("social.leaderboard.challenge.summary.rank") }

    val secondColumnTitle: Lazy<String> = lazy { localize("social.leaderboard.challenge.summary.points") }

    fun localize(key: String): String = localizationManager.localize(key)
}
