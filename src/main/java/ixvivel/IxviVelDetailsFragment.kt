/*
 * Hosts the jackpot details screen as a Compose fragment. The base fragment inflates the view
 * binding through the shared inflater object, and the view model comes from a params factory.
 * Content collects the view model's uiState and renders it inside ComposeRenderer, passing is40()
 * as the theme flag.
 */
package ixvivel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import composefragment.ComposeBaseFragment as BaseFragment
import baseviewmodel.BaseViewModel
import com.norrivia.casino.feature.databinding.FragmentIxviVelDetailsBinding
import flowextensions.collectAsUiState
import app.core.theme.ComposeRenderer

class IxviVelDetailsFragment :
    BaseFragment<IxviVelDetailsUiState, IxviVelAction, FragmentIxviVelDetailsBinding>(
        bindingInflater = IxviVelDetailsBindingInflater,
    ) {

    private val viewModel by vm {
        getParamsViewModelFactory<
                IxviVelDetailsParamsViewModelFactory,
                IxviVelDetailsViewModel
        >()
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsUiState()

        ComposeRenderer {
            RenderJackpotsFeedDetailsUiState(state, is40Theme = is40())
        }
    }

    override fun provideViewModel(): BaseViewModel<IxviVelDetailsUiState, IxviVelAction> = viewModel

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
