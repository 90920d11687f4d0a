/*
 * Reports the current analysis through the repository and posts a success or failure snackbar,
 * following the same steps as the delete flow.
 */
package app.analysis.details

import app.util.AppUtils
import logging.Logger
import common.ActionNone
import state.ShowSnackbarAction

internal class ReportAnalysisContinuation(private val viewModel: AnalysisDetailsViewModel) {
    suspend operator fun invoke() {
        // Resolved before the try, so a failure to read the analysis state reaches the caller with
        // no snackbar and no ActionNone.
        val analysisId = AppUtils.firstOrThrow(viewModel.analysisState).analysis.analysisId

        try {
            viewModel.analysisRepository.reportAnalysis(analysisId)
            viewModel.postAction(
                ShowSnackbarAction(
                    message = viewModel.snackbarMessages.reportSuccess.value
                )
            )
        } catch (e: Exception) {
            // Errors are logged, not rethrown.
            Logger.logger.error("Report analysis failed with " + e)
            viewModel.postAction(
                ShowSnackbarAction(
                    message = viewModel.snackbarMessages.reportFailed.value
                )
            )
        } finally {
            viewModel.postAction(ActionNone)
        }
    }
}
