package playerodds

/** The args of a match's top players odds: the match's id. */
data class TopPlayersArgs(val eventId: String)
