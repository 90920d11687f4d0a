/*
 * An Rx function that turns a social API into its unread notifications count request; its
 * constructor is private, so callers share the one stateless INSTANCE.
 */
package socialapi

import com.norrivia.social.data.NotificationsCount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/** Asks a social API for the signed-in user's unread notifications count. */
class NotificationsCountMapper private constructor() : Function<Any, SingleSource<NotificationsCount>> {

    /**
     * The cast throws ClassCastException when the value is not a SocialApi.
     */
    override fun apply(api: Any): SingleSource<NotificationsCount> =
        Single.wrap((api as SocialApi).getNotificationsCount())

    companion object {
        @JvmField
        val INSTANCE = NotificationsCountMapper()
    }
}
