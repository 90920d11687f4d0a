package app.insights

import localization.LocalizationManager

/**
 * Builds the insights odds section of an event (the social publications next to the regular bet
 * groups), with texts from [localizationManager].
 */
class InsightsOddsSectionMapper(val localizationManager: LocalizationManager)
