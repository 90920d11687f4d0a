@file:JvmName("H_2Alias")

package VR

/** The coroutine scope that launched work runs in. */
typealias H_2 = kotlinx.coroutines.CoroutineScope
