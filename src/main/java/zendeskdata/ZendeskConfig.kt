package zendeskdata

/**
 * The country's Zendesk set-up: the help centre's URL and the app's ids there (application and
 * OAuth client), and whether the live chat is on.
 */
data class ZendeskConfig(
    val url: String,
    val applicationId: String = "",
    val oauthClientId: String = "",
    val liveChatEnabled: Boolean = false,
)
