package video.highlights.opta

import localization.LocalizationManager
import mapper.BaseMapper3

/** Localizes the texts of the Opta highlight rows (titles, subtitles) of a match's highlights list. */
class OptaHighlightMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager)
