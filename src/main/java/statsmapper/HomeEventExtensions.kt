package statsmapper

import app.offer.odds.MatchEvent

/** Whether this collection holds any item (a null one holds none). */
fun Collection<*>?.hasItems(): Boolean = CollectionUtils.hasItems(this)

/**
 * The order of the offer's events in a list: by start time (events without one last), then by
 * tournament and by name, so that events starting together keep a stable order.
 */
fun comparator(): Comparator<MatchEvent> =
    compareBy<MatchEvent, Long?>(nullsLast()) { it.startTime }
        .thenBy(nullsLast()) { it.tournamentId }
        .thenBy(nullsLast()) { it.name }

/** What an event card reports of its event to the analytics: its id, teams, sport, tournament and state. */
fun MatchEvent.toAnalyticsData(): Map<String, Any?> = mapOf(
    "event_id" to id,
    "event_name" to name,
    "sport_id" to sport?.id,
    "tournament_id" to tournamentId,
    "tournament_name" to tournamentName,
    "is_live" to isLive,
)
