package ui.holder

import localization.LocalizationManager

/**
 * Base of the match stats mappers that build localized text (app.matchstats.mapper.MatchEventsMapper):
 * it takes the LocalizationManager that its subclass keeps as its own member.
 */
abstract class LocalizedMapper(localizationManager: LocalizationManager)
