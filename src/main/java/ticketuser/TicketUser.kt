package ticketuser

/**
 * The user whose tickets are listed: [userId] of a signed-in player, or an anonymous session
 * ([isAnonymous]) that has no tickets of its own.
 */
data class TicketUser(
    val userId: String?,
    val isAnonymous: Boolean = userId == null,
)
