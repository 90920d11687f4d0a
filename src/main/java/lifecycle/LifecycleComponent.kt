package lifecycle

/**
 * A part of the app that runs while the app is in the foreground: [start] when the app comes to the
 * foreground ([onStart]), [stop] when it leaves it ([onStop]). It is an
 * [appcomponent.LifecycleComponent], so the app's lifecycle dispatcher runs it like the others.
 */
abstract class LifecycleComponent : appcomponent.LifecycleComponent {

    /** Starts the component's work; nothing unless the component overrides it. */
    open fun start() {}

    /** Stops the component's work; nothing unless the component overrides it. */
    open fun stop() {}

    override fun onStart() {
        start()
    }

    override fun onStop() {
        stop()
    }
}
