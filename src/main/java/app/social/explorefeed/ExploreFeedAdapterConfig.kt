package app.social.explorefeed

import localization.LocalizationManager

/** The texts of the explore feed's rows. */
class ExploreFeedAdapterConfig(private val localizationManager: LocalizationManager) {
    val oddsLabel: String get() = localizationManager.getString("social.ticket.total_odds")
}
