package app.competition3

import localization.LocalizationManager

/**
 * What the competition details' tabs (CompetitionTableCupTab, RalnoNiaResultsTab,
 * CompetitionOfferRankingTab) build their pages with: the app's texts ([strings]) for the tab titles.
 */
class CompetitionTabContext(
    val strings: LocalizationManager,
)
