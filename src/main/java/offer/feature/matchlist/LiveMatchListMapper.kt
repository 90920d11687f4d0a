package offer.feature.matchlist

import app.sport.SportUiMapper
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import localization.LocalizationManager
import mapper.runner.MapperRunner

/**
 * The mapper of the Live tab's lists: the live events of a page, grouped by competition under
 * their headers, each event a card with its odds. The match list's sections that only the
 * prematch lists have (featured events and competitions, super combo, promotions) stay out.
 */
class LiveMatchListMapper(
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
