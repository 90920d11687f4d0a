/*
 * Hosts the user analysis details screen as a Compose fragment. The view model is built lazily
 * with parameters from ArgsLambda, and Content renders its collected UI state.
 */
package app.analysis.details

import androidx.compose.runtime.Composable
import base.BaseComposeFragment
import com.norrivia.social.feature.databinding.FragmentUserAnalysisDetailsBinding
import kotlin.LazyThreadSafetyMode
import owner.StoreOwnerLambda
import app.compose.lambdas.DispatchLambda
import state.flow.ViewModelFactory
import statsmapper.CollectionUtils
import ui.ComposeRenderer

class UserAnalysisDetailsFragment :
    BaseComposeFragment<FragmentUserAnalysisDetailsBinding>(BindingInflater) {
    /**
     * Created on first access without synchronization, so that first access must come from a
     * single thread. Case 1 makes ArgsLambda supply the parameters.
     */
    @get:JvmName("analysisViewModel")
    private val viewModel: AnalysisDetailsViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, StoreOwnerLambda(this, 12), ArgsLambda(1, this), 7))

    override fun getViewModel(): AnalysisDetailsViewModel = viewModel

    @Composable
    override fun Content() {
        val uiState = CollectionUtils.collectAsState(getViewModel().uiState)
        ComposeRenderer.Render(DispatchLambda(this, 29, uiState))
    }
}
