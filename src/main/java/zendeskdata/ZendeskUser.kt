package zendeskdata

/**
 * The player as the Zendesk support screen names them: the user id, the name and e-mail shown to
 * the agents, and the JWT (ApiZendeskJwtToken from the user API) that signs them in; null when the
 * player is signed out.
 */
data class ZendeskUser(
    val userId: String,
    val name: String,
    val email: String,
    val jwt: String? = null,
)
