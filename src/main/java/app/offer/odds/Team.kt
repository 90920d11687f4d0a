package app.offer.odds

/** A team (or player) of an offer event: its offer [id] and display [name]. */
data class Team(
    val id: String? = null,
    val name: String? = null,
)
