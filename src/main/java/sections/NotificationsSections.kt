package sections

/**
 * The sections of the notification list (such as new and earlier notifications) as one value of
 * the list's stream, in the order that they are shown.
 */
data class NotificationsSections(
    val sections: List<Any>,
)
