@file:JvmName("ComposeHandleAlias")

package runtime

/** The Compose composer that composable content runs with (the compiled form of a composable function takes it). */
typealias ComposeHandle = androidx.compose.runtime.Composer

/** The composer as the compiled content works its groups on it (startRestartGroup, endRestartGroup). */
typealias ComposeHandleImpl = androidx.compose.runtime.Composer
