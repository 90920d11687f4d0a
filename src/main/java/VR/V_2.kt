package VR

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutine dispatchers: [a] default (CPU work), [b] main (the UI thread), [c] IO (the one the
 * app's background loads use) and [d] unconfined.
 */
object V_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    val b: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val d: CoroutineDispatcher = Dispatchers.Unconfined
}
