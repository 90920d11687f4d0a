@file:JvmName("r_2Alias")

package m0

/**
 * The Compose composer as the restartable composable lambdas cast it (Compose's ComposerImpl,
 * reached through its public [androidx.compose.runtime.Composer] interface), with the two calls
 * they make on it by their short names: [B] and [P].
 */
typealias r_2 = androidx.compose.runtime.Composer

/** Whether the composer may skip this group (its inputs are unchanged): Composer.skipping. */
fun r_2.B(): Boolean = skipping

/** Skips the rest of the current group, keeping what it composed before: Composer.skipToGroupEnd. */
fun r_2.P() = skipToGroupEnd()
