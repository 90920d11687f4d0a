/*
 * Holds an optional title for the notification list UI state.
 */
package notifications

data class NotificationListUiState(
    val title: CharSequence?,
)
