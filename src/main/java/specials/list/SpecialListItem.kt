package specials.list

/**
 * One special of the offer as the specials list gets it: its id (a number as text; the list leaves
 * out a special whose id is not numeric), its name, the name of its group if it has one, and the
 * event it belongs to, if any.
 */
data class SpecialListItem(
    val id: String?,
    val name: String,
    val groupName: String?,
    val eventId: String? = null,
)
