/*
 * Collects EventStreams.sharedEvents while the coroutine runs, handing each event to L_2 built
 * with 11 and the holder.
 */
package app.flow

import androidx.compose.material.L_2
import events.EventStreams
import kotlinx.coroutines.CoroutineScope

class ResetEffectContinuation(val holder: HostPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventStreams.sharedEvents.collect(L_2(11, holder))
    }
}
