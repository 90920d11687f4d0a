package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper

/**
 * Mapper for video review events.
 */
class VideoReviewEventMapper(
    localizationManager: LocalizationManager,
    val eventIconsMapper: EventIconMapper,
) : LocalizedMapper(localizationManager)
