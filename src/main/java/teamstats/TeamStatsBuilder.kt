package teamstats

import localization.LocalizationManager

/** Builds the texts of the social feed tabs. */
class TeamStatsBuilder(private val localizationManager: LocalizationManager) {

    fun localizeSpannable(key: String): CharSequence = localizationManager.localizeSpannable(key)
}
