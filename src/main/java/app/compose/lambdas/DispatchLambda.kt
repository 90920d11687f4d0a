package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.analysis.details.AnalysisDetailsContent
import app.analysis.details.UserAnalysisDetailsFragment
import model.AnalysisDetailsUiState

/**
 * A screen's content in the compiled form of a composable function (Composer, changed flags), for
 * the screen of [owner] with its [state]; [case] picks the content:
 * 29: the analysis details (app.analysis.details.UserAnalysisDetailsFragment, a State of its
 * AnalysisDetailsUiState).
 */
class DispatchLambda(
    private val owner: Any?,
    private val case: Int,
    private val state: Any?,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Dispatch() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Dispatch() {
        when (case) {
            29 -> AnalysisDetailsContent(owner as UserAnalysisDetailsFragment, (state as State<AnalysisDetailsUiState>).value)
            else -> throw IllegalArgumentException("No content of case $case")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
