package appinit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import appcomponent.LifecycleComponent
import logging.Logger

/**
 * Runs the app's lifecycle components with the app: each is created once, when the first activity
 * is created, started when the app comes to the foreground (its first activity started) and
 * stopped when the app's last started activity stops. [components] is read once, at that first
 * creation; a component that can't be made is logged and the app goes on without it.
 */
class ForegroundLifecycleDispatcher(
    application: Application,
    private val components: () -> List<LifecycleComponent>,
) : Application.ActivityLifecycleCallbacks {

    private var created: List<LifecycleComponent>? = null
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun components(): List<LifecycleComponent> = created ?: runCatching { components.invoke() }
        .onFailure { Logger.error(it, null) }
        .getOrDefault(emptyList())
        .also { list ->
            created = list
            list.forEach { component -> runCatching { component.onCreate() }.onFailure { Logger.error(it, null) } }
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        components()
    }

    override fun onActivityStarted(activity: Activity) {
        val list = components()
        startedActivities++
        if (startedActivities == 1) {
            list.forEach { component -> runCatching { component.onStart() }.onFailure { Logger.error(it, null) } }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities == 0) return
        startedActivities--
        if (startedActivities == 0) {
            components().forEach { component -> runCatching { component.onStop() }.onFailure { Logger.error(it, null) } }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
