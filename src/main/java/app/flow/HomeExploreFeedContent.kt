package app.flow

/** The explore feed section of the home list: the tickets it shows. */
data class HomeExploreFeedContent(val tickets: List<HomeCopyableTicket>)
