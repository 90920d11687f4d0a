/*
 * Holds a single general-event view mapper as a public read-only property.
 */
package app.matchstats.mapper

import statsmapper.StatsGeneralEventViewMapper

class MatchEventsWrapper(
    val eventMapper: StatsGeneralEventViewMapper,
)
