package Nk

import Lq.NotificationsViewModel
import io.reactivex.rxjava3.functions.Function
import listdata.BaseViewModel
import notifications.NotificationListInputModel

/**
 * A mapping step of a view model's stream, picked by [kind], for [receiver]: 26, the notifications
 * screen (NotificationsViewModel): the list's input (the first of the combined pair) becomes the
 * list's rows by the screen's mapper.
 */
class MapHandler(
    private val kind: Int,
    private val receiver: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        26 -> {
            val input = (value as Pair<*, *>).first as NotificationListInputModel
            BaseViewModel((receiver as NotificationsViewModel).mapper.toItems(input))
        }
        else -> throw IllegalArgumentException("MapHandler has no kind $kind")
    }
}
