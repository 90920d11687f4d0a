package video.highlights.betradar

import localization.LocalizationManager
import mapper.BaseMapper3

/** Localizes the texts of the Betradar highlight rows (titles, subtitles) of a match's highlights list. */
class BetRadarHighlightMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager)
