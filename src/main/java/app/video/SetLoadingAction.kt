/*
 * Sends NoUser to the collector once and then returns.
 */
package app.video

import kotlinx.coroutines.flow.FlowCollector

internal class SetLoadingAction {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(NoUser)
    }
}
