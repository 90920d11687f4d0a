package eventparams

/**
 * The parameters of a tennis cup analytics event (see AnalyticsTracker.trackEvent): the key and
 * name of what was opened (a match, competitor or competition), the sport id as the menu item
 * position and, where there is one, the match state name as the menu item name.
 */
data class AnalyticsEventParams(
    val categoryKey: String,
    val categoryName: String?,
    val menuItemPosition: Int,
    val menuItemName: String?,
)
