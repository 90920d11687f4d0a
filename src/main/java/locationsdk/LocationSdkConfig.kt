package locationsdk

/**
 * Settings of the location SDK, given to LocationSdk at startup. [appName] names the app in the
 * SDK's notifications, and its notification channel carries the same name.
 */
class LocationSdkConfig(val appName: String) {
    /** Whether a stored location is removed once the UKS screen has been shown. */
    var removeLocationAfterUks: Boolean = true

    /** Class name of the activity that the SDK opens for its UKS links. */
    var uksActivityUrl: String? = null

    /** Whether the SDK follows the app's activities through lifecycle callbacks. */
    var registerMyActivityLifecycleCallbacks: Boolean = false

    /** Whether the SDK logs what it does. */
    var logger: Boolean = false

    val notificationChannelName: String
        get() = appName
}
