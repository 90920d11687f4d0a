/*
 * Declares a mapper that passes its localization manager to LocalizedMapper and keeps it together
 * with an event icon mapper. The resource text provider is only a constructor parameter.
 */
package app.matchstats.mapper

import localization.LocalizationManager
import resources.ResourceProvider as ResTextProvider
import seldeza.EventIconMapper as TvCacheReader
import ui.holder.LocalizedMapper

class MatchEventsMapper(
    resTextProvider: ResTextProvider,
    private val localizationManager: LocalizationManager,
    private val eventsIconMapper: TvCacheReader,
) : LocalizedMapper(localizationManager) {

}
