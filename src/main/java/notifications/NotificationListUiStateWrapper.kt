/*
 * Holds the notification list rows as an untyped list.
 */
package notifications

data class NotificationListUiStateWrapper(
    val notifications: List<*>,
)
