/*
 * One class filling three Rx roles, with a separate shared instance for each. combinerInstance
 * builds the list wrapper from the latest notifications, users and tickets. stateInstance is a
 * subscriber whose onNext does nothing. filterInstance passes Pairs whose second value is false.
 */
package app.notifications2

import com.norrivia.social.data.Notifications
import social.friends.state.SocialFriendsWithStatesWrapper
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Predicate
import kotlin.Pair
import notifications.NotificationListDataWrapper

class NotificationListStateCombiner :
    Function3<Any, Any, Any, NotificationListDataWrapper>, Consumer<NotificationListDataWrapper>, Predicate<Any> {

    override fun apply(t1: Any, t2: Any, t3: Any): NotificationListDataWrapper {
        // The users value may be null, but the third value must be a HashMap, or this throws
        // ClassCastException.
        return NotificationListDataWrapper(t1 as Notifications, t2 as SocialFriendsWithStatesWrapper?, t3 as HashMap<*, *>)
    }

    override fun test(t: Any): Boolean {
        val pair = t as Pair<*, *>
        // A second value that is null or not a Boolean throws here rather than failing the test.
        return !(pair.second as Boolean)
    }

    override fun accept(t: NotificationListDataWrapper) {
        // Intentionally empty: the values are already forwarded before reaching this subscriber.
    }

    companion object {
        @JvmField
        val combinerInstance = NotificationListStateCombiner()

        @JvmField
        val stateInstance = NotificationListStateCombiner()

        @JvmField
        val filterInstance = NotificationListStateCombiner()
    }
}
