package offer.daily

/** A daily special offered as a tournament to pick: its id, name and the events it holds. */
data class TournamentSelection(
    val id: String?,
    val name: String?,
    val eventIds: List<String>?,
)
