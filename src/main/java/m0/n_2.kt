@file:JvmName("n_2Alias")

package m0

/** The Compose composer that composable functions take. */
typealias n_2 = androidx.compose.runtime.Composer
