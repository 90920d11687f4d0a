/*
 * Adapts a view model into a function that forwards each OutcomeLambda it receives to onAction.
 */
package app.analysis.details

import action.OutcomeLambda

internal class ForwardToViewModel(private val viewModel: AnalysisDetailsViewModel) :
    Function1<OutcomeLambda, Unit> {
    override fun invoke(input: OutcomeLambda) {
        viewModel.onAction(input)
    }
}
