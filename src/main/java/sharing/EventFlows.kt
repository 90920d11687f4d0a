package sharing

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted

/** The one-off event flows of the screens' view models. */
object EventFlows {
    /**
     * A MutableSharedFlow with [replay] and [extraBufferCapacity] (suspending when full); [onOverflow]
     * null and [mask] are the defaults of the call form (mask 7: all defaulted).
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(replay: Int, extraBufferCapacity: Int, onOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onOverflow ?: BufferOverflow.SUSPEND)
}

/** The sharing policies of the view models' state flows. */
object SharingPolicies {
    /** Shares while collected and for [stopTimeoutMillis] after the last collector left ([mask]: the defaults' form). */
    @Suppress("UNUSED_PARAMETER")
    fun whileSubscribed(stopTimeoutMillis: Long, mask: Int): SharingStarted =
        SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
