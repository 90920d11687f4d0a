/*
 * Deletes the analysis held in the view model's state through the repository, then reports success
 * or failure with a snackbar action.
 */
package app.analysis.details

import app.util.AppUtils
import logging.Logger
import common.ActionNone
import state.ShowSnackbarAction

internal class DeleteAnalysisContinuation(private val viewModel: AnalysisDetailsViewModel) {
    suspend operator fun invoke() {
        val analysisId = AppUtils.firstOrThrow(viewModel.analysisState).analysis.analysisId

        try {
            viewModel.analysisRepository.deleteAnalysis(analysisId)
            viewModel.postAction(ShowSnackbarAction(viewModel.snackbarMessages.deleteSuccess.value))
        } catch (e: Exception) {
            Logger.logger.error("Delete analysis failed with " + e)
            viewModel.postAction(ShowSnackbarAction(viewModel.snackbarMessages.deleteFailed.value))
        } finally {
            // Posted after either snackbar, so ActionNone is the last action posted once the
            // repository call ends.
            viewModel.postAction(ActionNone)
        }
    }
}
