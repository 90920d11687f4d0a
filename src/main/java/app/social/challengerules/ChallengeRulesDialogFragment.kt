/*
 * Hosts the challenge rules screen: the base fragment inflates through
 * ChallengeRulesBindingInflater, and renderContent collects the view model's state inside AppTheme
 * and draws it, sending user actions to ChallengeRulesActionHandler.
 */
package app.social.challengerules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import theme.AppTheme
import core.ui.BaseBindingFragment
import viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.FragmentChallengeRulesDialogBinding

// Dialog fragment showing the challenge rules
class ChallengeRulesDialogFragment : BaseBindingFragment<FragmentChallengeRulesDialogBinding>(
    bindingInflater = ChallengeRulesBindingInflater
) {

    private val viewModel: ChallengeRulesViewModel by viewModel()

    @Composable
    override fun renderContent() {
        AppTheme {
            // collectAsState recomposes the content each time uiState emits a new value.
            val uiState by viewModel.uiState.collectAsState()
            ChallengeRulesContent(uiState, ChallengeRulesActionHandler(viewModel))
        }
    }

    /**
     * The same view model instance is handed to the base class as its presenter.
     */
    override fun createPresenter(): BaseViewModel = viewModel
}
