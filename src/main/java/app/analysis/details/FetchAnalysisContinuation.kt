/*
 * Sends the current analysis to the jalvedor manager when it has a ticket selection, then records
 * an analysis copy click. Loading is flagged true for the whole method. The send reports its
 * outcome through JalvedorCallbacks, so the flag is cleared once sendAnalysis returns, not when
 * those callbacks fire.
 */
package app.analysis.details

import analytics.social.AnalysisCopyClick
import app.jalvedor.JalvedorCallbacks
import app.util.AppUtils
import com.norrivia.core.analytics.source.JalvedorScreenSource
import ticket.AnalysisTicketInput
import com.norrivia.sport.jalvedor.models.AnalysisJalvedorRequest

internal class FetchAnalysisContinuation(private val viewModel: AnalysisDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoadingState.value = true

        val details = AppUtils.firstOrThrow(viewModel.analysisState)
        // Without a ticket selection nothing is sent, but the copy click below is still tracked.
        details.ticketSelection?.let { ticketSelection ->
            val analysisJalvedorData = AnalysisTicketInput(
                ticketId = ticketSelection.id?.toLongOrNull(),
                marketName = ticketSelection.marketName,
                isLive = ticketSelection.isLive,
                isCombined = ticketSelection.isCombined,
                jalvedorSource = JalvedorScreenSource.USER_ANALYSIS_DETAILS,
                eventId = ticketSelection.eventId,
                oddId = ticketSelection.oddId
            )
            val erObject = AnalysisJalvedorRequest(
                analysisId = details.analysis.analysisId,
                userId = details.analysis.user.userId,
                screenName = viewModel.screenName
            )

            viewModel.jalvedorProvider.jalvedorManager.sendAnalysis(
                request = erObject,
                analysisJalvedorData = analysisJalvedorData,
                onSuccess = JalvedorCallbacks.success,
                onError = JalvedorCallbacks.failure
            )
        }

        viewModel.isLoadingState.value = false

        // Tracked whether or not a send happened, using the analysis owner's id.
        viewModel.analyticsTracker.track(
            AnalysisCopyClick(
                ownerId = details.analysis.user.userId,
                analysisId = details.analysis.analysisId,
                oddId = details.analysis.oddUuid,
                itemIndex = null
            )
        )
    }
}
