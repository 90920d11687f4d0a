package app.offer.model

/**
 * An offer event as the event repository serves it: its [id], and the offer's whole event
 * ([offerEvent]: names, sport, odds) where the repository read it.
 */
data class Event(
    val id: String,
    val offerEvent: offer.model.Event? = null,
)
