package matchresults

import challengedetails.StandingsMapper
import localization.LocalizationManager

/** Maps a challenge's standings to the challenge details screen. */
class MatchResultStore(
    val localizer: LocalizationManager,
    val standingsMapper: StandingsMapper,
) {
    fun localize(key: String): String = localizer.localize(key)
}
