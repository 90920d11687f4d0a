package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The coroutine contexts that work outside the main thread runs in. */
object CoroutineDispatchers {

    /** Background work that waits on the network or on storage (ticket creation, saving). */
    @JvmStatic
    val backgroundContext: CoroutineContext
        get() = Dispatchers.IO

    /** Same as [backgroundContext] (the challenge details' state runs there). */
    @JvmStatic
    val background: CoroutineContext
        get() = backgroundContext
}
