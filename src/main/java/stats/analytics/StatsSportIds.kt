package stats.analytics

/**
 * The BetRadar sport id of a match context's sport: the context already holds the stats
 * platform's sport id, which is the BetRadar one.
 */
internal val String.betRadarSportId: String
    get() = this
