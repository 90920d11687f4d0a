package notificationhub

import localization.LocalizationManager
import notificationtabs.NotificationsHubPage

/** The notifications hub: the page it was opened on ([argsData]) and its tabs' [mapper]. */
class NotificationsHubPresenter(
    val mapper: Mapper,
    val argsData: NotificationsHubPage?,
) {
    /** The hub's tab titles. */
    class Mapper(private val localizationManager: LocalizationManager) {
        /** The label of [key], with the unread [count] when there are any. */
        fun tabTitle(count: Int, key: String): CharSequence {
            val title = localizationManager.getString(key)
            return if (count > 0) "$title ($count)" else title
        }
    }
}
