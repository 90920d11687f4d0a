package popular

/**
 * The event of a popular-events entry as its analytics events name it: the offer event's id, its
 * name as the betslip shows it ([eventName]) and as the match list shows it ([matchName]), its
 * tournament and the offer sport id.
 */
data class PopularEventMatchData(
    val eventId: Long?,
    val eventName: String?,
    val matchName: String?,
    val tournamentId: Long?,
    val sportId: Int?,
)
