package specials.list

/**
 * One event of a competition's specials list with the specials offered on it, in the order the
 * offer lists them. [startTime] is in epoch milliseconds.
 */
data class SpecialListEventMapperInputModel(
    val eventId: String,
    val eventName: String,
    val startTime: Long,
    val specials: List<SpecialListItem>,
)
