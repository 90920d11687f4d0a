package locationsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities for the location SDK: it keeps the app's resumed activity (the
 * SDK's own activities, LocationSdk.registeredActivityNames, are left out), so the SDK knows
 * whether the app is in the foreground and where to show its screens.
 */
class LocationActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    var currentActivityName: String? = null
        private set

    val isAppInForeground: Boolean
        get() = currentActivityName != null

    override fun onActivityResumed(activity: Activity) {
        val config = LocationSdk.config ?: return
        if (!config.registerMyActivityLifecycleCallbacks) return
        if (!LocationSdk.isRegistered(activity.javaClass.simpleName)) {
            currentActivityName = activity.javaClass.name
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivityName == activity.javaClass.name) {
            currentActivityName = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
