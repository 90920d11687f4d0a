package notifications

import com.norrivia.social.data.Notifications
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A step of a notification list's page loading, picked by [kind]: 0 the view model's
 * onPageLoaded, 5 its onPageShown.
 */
class NotificationLambda(
    private val viewModel: NotificationListViewModel,
    private val kind: Int,
) : Function<Any, SingleSource<*>> {
    override fun apply(value: Any): SingleSource<*> = when (kind) {
        0 -> viewModel.onPageLoaded(value as Notifications)
        5 -> viewModel.onPageShown(value as Notifications)
        else -> throw IllegalArgumentException("No notification step of kind $kind")
    }
}
