package searchmapper

import app.sport.SportUiMapper
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import localization.LocalizationManager
import mapper.runner.MapperRunner
import offer.feature.matchlist.MatchListMapper

/**
 * The mapper of the sport search's match pages: the events that the search found, grouped by
 * competition under their headers (with the sport's name, as the events come from every sport),
 * each event a card with its odds.
 */
class SearchMatchesMapper(
    localizationManager: LocalizationManager,
    mapperRunner: MapperRunner,
    horizontalEventsListMapper: HorizontalEventsListMapper,
    eventMapper: EventCardMapper,
    flagMapper: FlagMapper,
    sportUiMapper: SportUiMapper,
) : MatchListMapper(
    localizationManager,
    mapperRunner,
    horizontalEventsListMapper,
    eventMapper,
    flagMapper,
    sportUiMapper,
)
