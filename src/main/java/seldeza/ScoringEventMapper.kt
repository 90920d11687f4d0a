package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper

/**
 * Mapper for scoring events: basket, three-point, free-throws.
 */
class ScoringEventMapper(
    localizationManager: LocalizationManager,
    val eventsIconMapper: EventIconMapper,
) : LocalizedMapper(localizationManager)
