/*
 * Hosts the challenges profile screen in Compose, gets its view model through Koin and hands the
 * same instance to the base fragment through provideViewModel.
 */
package challenges2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norrivia.social.feature.databinding.FragmentChallengesProfileBinding
import fragment.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme
import viewmodel.BaseViewModel

public class ChallengesProfileFragment :
    BaseComposeFragment<FragmentChallengesProfileBinding>(ChallengesProfileBindingInflater::inflate) {
    private val viewModel: ChallengesProfileViewModel by viewModel()

    @Composable
    override fun Content() {
        AppTheme {
            // Recomposes whenever the view model publishes a new state.
            val uiState by viewModel.uiState.collectAsState()
            // Kind 0 of the adapter routes each screen action into the view model's
            // onActionInvoked.
            ChallengesProfileScreen(
                uiState = uiState,
                onAction = ChallengesProfileActionAdapter(0, viewModel)
            )
        }
    }

    public override fun provideViewModel(): BaseViewModel = this.viewModel
}
