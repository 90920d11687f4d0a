@file:JvmName("h1_2Alias")

package m0

/** A Compose state holder whose value reads are observed. */
typealias h1_2<T> = androidx.compose.runtime.State<T>
