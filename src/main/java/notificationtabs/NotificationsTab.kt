package notificationtabs

import notificationdata.NotificationsInput

/** The notifications hub's input: the page it was opened on ([argsData]) and the unread counts. */
data class NotificationsHubMapperInput(
    val argsData: NotificationsHubPage?,
    val input: NotificationsInput,
)

/** The pages of the notifications hub. */
enum class NotificationsHubPage { MESSAGES, SUPERSOCIAL }

/** A tab of the notifications hub. */
sealed class NotificationsTab {
    abstract val title: CharSequence

    /** The page this tab shows. */
    abstract val page: NotificationsHubPage

    /** Whether this tab is the page that [input] asks for. */
    fun matches(input: NotificationsHubMapperInput): Boolean = input.argsData == page
}

/** The account's messages. */
data class NotificationItem(override val title: CharSequence) : NotificationsTab() {
    override val page: NotificationsHubPage
        get() = NotificationsHubPage.MESSAGES
}

/** The social notifications. */
data class SupersocialItem(override val title: CharSequence) : NotificationsTab() {
    override val page: NotificationsHubPage
        get() = NotificationsHubPage.SUPERSOCIAL
}
