package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper

/**
 * Mapper for not scoring events: missed throws, fouls, timeouts and other game events.
 */
class MissedEventMapper(
    localizationManager: LocalizationManager,
    val eventsIconMapper: EventIconMapper,
) : LocalizedMapper(localizationManager)
