package X

import D.FlowTransform
import Xt.SocialAnalysesInput
import Xt.SocialHubInteractor
import insights.InsightsSectionUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The insights section of the odds page of event [eventId]: hidden while the analyses flag is off
 * or the event has no analyses, else the analyses. [initial] is shown before the first input.
 */
class SocialAnalysesMapper(
    private val initial: InsightsSectionUiState?,
    private val socialHubInteractor: SocialHubInteractor,
    private val eventId: Long,
) : FlowTransform<SocialAnalysesInput, InsightsSectionUiState> {
    private var initialShown = false

    override suspend fun transform(collector: FlowCollector<InsightsSectionUiState>, value: SocialAnalysesInput) {
        if (!initialShown) {
            initialShown = true
            initial?.let { collector.emit(it) }
        }
        collector.emit(
            if (!value.isEnabled || value.analyses.isEmpty()) InsightsSectionUiState.Hidden
            else InsightsSectionUiState.Data(value.analyses),
        )
    }
}
