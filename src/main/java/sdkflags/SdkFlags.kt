package sdkflags

/**
 * Switches of the bundled SDKs; the application turns their optional behaviour off at startup.
 */
object SdkFlags {
    @JvmStatic
    @Volatile
    var enabled: Boolean = true
}
