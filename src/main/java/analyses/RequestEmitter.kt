/*
 * Emits the single request-details value it was built with into whichever collector it is given.
 */
package analyses

import kotlinx.coroutines.flow.FlowCollector
import social.analysis.AdditionalDetailsUiModel

internal class RequestEmitter(private val requestDetails: AdditionalDetailsUiModel) {
    suspend fun emit(collector: FlowCollector<AdditionalDetailsUiModel>) {
        collector.emit(requestDetails)
    }
}
