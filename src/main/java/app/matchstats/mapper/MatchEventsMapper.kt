package app.matchstats.mapper

import localization.LocalizationManager
import text.ResTextProvider
import mappers.TvCacheReader
import ui.holder.LocalizedMapper

/**
 * Localized mapper; resTextProvider is only a constructor parameter and is not kept.
 */
class MatchEventsMapper(
    resTextProvider: ResTextProvider,
    private val localizationManager: LocalizationManager,
    private val eventsIconMapper: TvCacheReader,
) : LocalizedMapper(localizationManager) {

}
