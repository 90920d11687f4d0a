/*
 * Groups the data wrapper with the feature config, notification type and dark-theme flag as one
 * input.
 */
package notifications

import com.norrivia.social.data.NotificationType
import social.SocialFeatureConfig

data class NotificationListInputModel(
    val wrapper: NotificationListDataWrapper,
    val socialFeatureConfig: SocialFeatureConfig,
    val type: NotificationType,
    val isDarkTheme: Boolean,
)
