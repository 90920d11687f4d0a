package tracking

import android.os.Bundle
import com.squareup.wire.Message
import io.reactivex.rxjava3.core.Completable

/** Where the app's analytics events go: one call per analytics service. */
interface AnalyticsTracker {

    /** A Firebase event. */
    fun logEvent(eventName: String, bundle: Bundle?)

    /** An AppsFlyer in-app event; the bundle's values become its string parameters. */
    fun sendAppsFlyerEvent(bundle: Bundle?, eventName: String)

    /** An mParticle event (an MPEvent, a commerce or screen event). */
    fun sendMParticleEvent(data: Any)

    /** An event of the stats provider's own analytics, with its data as the payload. */
    fun sendIxvaVanEvent(data: Any, eventName: String)

    /** A protobuf event stored for the Clickhouse session analytics; completes once stored. */
    fun sendClickhouseEvent(eventName: String, eventData: Message<*, *>?): Completable

    /** The LaunchDarkly events that the app reports once per start. */
    fun sendLaunchDarklyEvent()
}
