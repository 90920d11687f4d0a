/*
 * Maps a session payload to the Completable that tracks it under a fixed event name chosen by
 * kind: 0 start, 1 location, 2 user, 3 push notifications, and any other kind the session type.
 */
package app.analytics.session

import com.norrivia.analytics.model.SessionSessionLocation
import com.norrivia.analytics.model.SessionSessionPushNotifications
import com.norrivia.analytics.model.SessionSessionStart
import com.norrivia.analytics.model.SessionSessionType
import com.norrivia.analytics.model.SessionSessionUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/** Sends a session event through the manager; [kind] selects the event name. */
class SessionEventMapper2(val owner: SessionTracker, val kind: Int) : Function<Any, Completable> {

    /**
     * The payload is cast to the class its kind expects, so an object of another type throws
     * ClassCastException inside the stream and becomes that stream's error.
     */
    override fun apply(o: Any): Completable =
        when (kind) {
            0 -> {
                val start = o as SessionSessionStart
                owner.manager.trackEvent("session_start", start)
            }

            1 -> {
                val location = o as SessionSessionLocation
                owner.manager.trackEvent("session_location", location)
            }

            2 -> {
                val user = o as SessionSessionUser
                owner.manager.trackEvent("session_user", user)
            }

            3 -> {
                val notifications = o as SessionSessionPushNotifications
                owner.manager.trackEvent("session_push_notifications", notifications)
            }

            else -> {
                val type = o as SessionSessionType
                owner.manager.trackEvent("session_type", type)
            }
        }
}
