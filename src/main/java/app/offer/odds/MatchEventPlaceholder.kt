package app.offer.odds

import app.sport.SportUiMapper

/**
 * The placeholder of an event list while its events load: it shows the list's sport, as
 * [sportMapper] names it.
 */
class MatchEventPlaceholder(val sportMapper: SportUiMapper)
