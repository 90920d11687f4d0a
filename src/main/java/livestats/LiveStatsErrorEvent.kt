package livestats

/** The live stats failed to load. */
data class LiveStatsErrorEvent(val error: Throwable)
