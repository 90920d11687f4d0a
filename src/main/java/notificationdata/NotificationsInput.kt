package notificationdata

/** The player's unread counts: the account's [messages] and the social notifications ([social]). */
data class NotificationsInput(
    val messages: Int,
    val social: Int,
)
