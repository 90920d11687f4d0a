package appcomponent

/**
 * A part of the app that follows the app's lifecycle: [onCreate] once when the app starts it,
 * [onStart] when the app comes to the foreground, [onStop] when it leaves it (its background work
 * stops until the next [onStart]). Each does nothing unless the part overrides it.
 */
interface LifecycleComponent {
    fun onCreate() {}

    fun onStart() {}

    fun onStop() {}
}
