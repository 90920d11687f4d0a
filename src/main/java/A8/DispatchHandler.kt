package A8

import Lq.NotificationsViewModel
import com.norrivia.social.data.NotificationType
import io.reactivex.rxjava3.functions.Function4
import notifications.NotificationListDataWrapper
import notifications.NotificationListInputModel
import social.SocialFeatureConfig

/**
 * The combining step of a view model's streams, picked by [kind], for [receiver]: 3, the
 * notifications screen (NotificationsViewModel): its loaded list, its loading flag, the social
 * config and the player's social user become the list's input paired with the loading flag (the
 * screen maps the input once loading is over).
 */
class DispatchHandler(
    private val kind: Int,
    private val receiver: Any,
) : Function4<Any, Any, Any, Any, Any> {

    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any = when (kind) {
        3 -> {
            (receiver as NotificationsViewModel)
            Pair(
                NotificationListInputModel(
                    t1 as NotificationListDataWrapper,
                    t3 as SocialFeatureConfig,
                    NotificationType.NOTIFICATIONTYPE_UNKNOWN,
                    false,
                ),
                t2 as Boolean,
            )
        }
        else -> throw IllegalArgumentException("DispatchHandler has no kind $kind")
    }
}
