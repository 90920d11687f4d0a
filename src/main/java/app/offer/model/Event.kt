package app.offer.model

/**
 * An offer event as the event repository serves it.
 */
data class Event(
    val id: String,
)
