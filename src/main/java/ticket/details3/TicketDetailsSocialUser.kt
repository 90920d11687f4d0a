/*
 * Identifies a social user by id, username and profile picture URL.
 */
package ticket.details3

data class TicketDetailsSocialUser(
    val id: String,
    val username: String,
    val profilePictureUrl: String
)
