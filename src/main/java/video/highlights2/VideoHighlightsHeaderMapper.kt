package video.highlights2

import localization.LocalizationManager
import mapper.BaseMapper3

/** Localizes the header of a match's highlights list (its title and the count of highlights). */
class VideoHighlightsHeaderMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager)
