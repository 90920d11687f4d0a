package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper

/**
 * Mapper for events in the middle of the timeline: the period info rows (their text is localized
 * with [localizationManager]).
 */
class SeldeZaEventCenterMapper(localizationManager: LocalizationManager) : LocalizedMapper(localizationManager)
