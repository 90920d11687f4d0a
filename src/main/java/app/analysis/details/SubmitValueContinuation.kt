/*
 * Passes the value carried by a SubmitValueAction straight to the view model's submit use case.
 */
package app.analysis.details

import action.SubmitValueAction

internal class SubmitValueContinuation(
    private val viewModel: AnalysisDetailsViewModel,
    private val submitValueAction: SubmitValueAction,
) {
    suspend operator fun invoke() {
        val value = submitValueAction.value
        viewModel.submitValueUseCase(value)
    }
}
