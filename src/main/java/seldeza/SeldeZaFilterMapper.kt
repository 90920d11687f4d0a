package seldeza

import localization.LocalizationManager
import mapper.LocalizedMapper

/**
 * Mapper of the play-by-play's events filter row ("showing all events" or "showing points only"),
 * which match.details2.MatchDetailsLambda builds with its labels ([localize]).
 */
class SeldeZaFilterMapper(localizationManager: LocalizationManager) : LocalizedMapper(localizationManager)

/** The events filter row's mapper under the name that [SeldeZaMapper] gives it. */
typealias SeldeZaEventsFilterMapper = SeldeZaFilterMapper
