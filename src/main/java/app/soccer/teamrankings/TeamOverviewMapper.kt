package app.soccer.teamrankings

import localization.LocalizationManager

/** The localizations of a soccer team's overview (its top players cards: the stats' names, "See all"). */
class TeamOverviewMapper(val localizationManager: LocalizationManager) {
    fun localize(key: String): String = localizationManager.localize(key)
}
