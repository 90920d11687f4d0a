/*
 * Holds a lazy that, when read, yields the localization manager it wraps.
 */
package social.leaderboard

import localization.LocalizationManager

internal class LeaderboardStrings(private val localizationManager: LocalizationManager) {

    val strings = lazy { localizationManager }
}
