/*
 * Turns session data into session model messages and supplies the filters and comparers used on
 * session streams. One class implements RxJava's Function, Predicate and BiPredicate, and the
 * variant number picks the behaviour inside each. The same number therefore means different things
 * per interface: variant 0 is at once the session-start mapper, the true-only predicate and the
 * user comparer. The companion holds one shared instance per role, and input of the wrong type
 * fails with ClassCastException.
 */
package app.analytics.session

import analyticsdata.AnalyticsSettings
import analyticsdata.UserInfo
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.norrivia.analytics.model.SessionSessionLocation
import com.norrivia.analytics.model.SessionSessionPushNotifications
import com.norrivia.analytics.model.SessionSessionStart
import com.norrivia.analytics.model.SessionSessionType
import com.norrivia.analytics.model.SessionSessionUser
import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.TimeZone

class SessionEventMapper(val variant: Int) :
    Function<Any, Any>,  // variants 0-4: session start, location, user, push notifications, UTM type
    Predicate<Any>, // variant 0: passes true values, otherwise: user id is present
    BiPredicate<Any, Any> // variant 0: same user id, otherwise: same push notification setting
{

    /**
     * Variant 0 expects AnalyticsSettings, 1 LatLng, 2 UserInfo and 3 AnalyticsSettings; every
     * other value expects UtmParams.
     */
    override fun apply(input: Any): Any {
        return when (variant) {
            0 -> {
                val settings = input as AnalyticsSettings
                // Mixes fixed app identifiers with device build data, the default time zone id,
                // and the ids and push token taken from the settings.
                SessionSessionStart(
                    "com.example.sportsapp",
                    settings.installId,
                    "5.8.0",
                    "2024050802",
                    "android",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    settings.deviceName,
                    Build.VERSION.RELEASE,
                    TimeZone.getDefault().id,
                    settings.advertisingId,
                    settings.deviceId,
                    settings.marketingId,
                    settings.pushToken
                )
            }

            1 -> {
                val latLng = input as LatLng
                // Coordinates narrow from Double to Float, so precision beyond what a float holds
                // is lost.
                SessionSessionLocation(
                    latLng.latitude.toFloat(),
                    latLng.longitude.toFloat()
                )
            }

            2 -> {
                val userInfo = input as UserInfo
                // A null session id becomes an empty string rather than failing.
                val newSessionId = userInfo.newSessionId ?: ""
                SessionSessionUser(
                    newSessionId
                )
            }

            3 -> {
                val analyticsSettings = input as AnalyticsSettings
                SessionSessionPushNotifications(
                    analyticsSettings.pushNotificationsEnabled
                )
            }

            else -> {
                val params = input as UtmParams
                // Only medium is defaulted to an empty string when null; the other fields pass
                // through as they are.
                SessionSessionType(
                    params.campaign,
                    params.medium.orEmpty(),
                    params.source,
                    params.content,
                    params.terms
                )
            }
        }
    }

    /**
     * Returns true when two items count as equal, which suits distinctUntilChanged. Variant 0
     * compares the session ids of two UserInfo values, and any other variant compares the push
     * notification flag of two AnalyticsSettings.
     */
    override fun test(pastEvent: Any, newEvent: Any): Boolean {
        return when (variant) {
            0 -> {
                val settingsItem = pastEvent as UserInfo
                val settingsItem1 = newEvent as UserInfo
                settingsItem.newSessionId == settingsItem1.newSessionId
            }

            else -> {
                val settingsItem = pastEvent as AnalyticsSettings
                val settingsItem1 = newEvent as AnalyticsSettings
                settingsItem.pushNotificationsEnabled == settingsItem1.pushNotificationsEnabled
            }
        }
    }

    override fun test(input: Any): Boolean {
        return when (variant) {
            // Passes only true values, so filtering a Boolean stream with this waits for true; any
            // other variant passes users whose session id is non-null.
            0 -> input as Boolean
            else -> (input as UserInfo).newSessionId != null
        }
    }

    companion object {
        @JvmField
        val SESSION_START_MAPPER = SessionEventMapper(0)
        @JvmField
        val LOCATION_MAPPER = SessionEventMapper(1)
        @JvmField
        val USER_MAPPER = SessionEventMapper(2)
        @JvmField
        val PUSH_MAPPER = SessionEventMapper(3)
        @JvmField
        val TYPE_MAPPER = SessionEventMapper(4)

        @JvmField
        val NON_NULL_PREDICATE = SessionEventMapper(0)
        @JvmField
        val USER_ID_PREDICATE = SessionEventMapper(1)

        @JvmField
        val USER_COMPARATOR = SessionEventMapper(0)
        @JvmField
        val PUSH_COMPARATOR = SessionEventMapper(1)
    }
}
