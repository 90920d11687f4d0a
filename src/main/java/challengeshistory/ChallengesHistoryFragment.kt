package challengeshistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.challenge.details.ChallengeDetailsBindingInflater
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.leagues.model.ChallengesHistoryArgsData
import fragment.ToolbarComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import render.ComposeRenderer
import viewmodel.BaseViewModel

/**
 * The challenges history (SocialScreenType.CHALLENGES_HISTORY, the profile's past challenge), a plain
 * added view (the first commit has none) of [ChallengesHistoryViewModel], in the challenge details'
 * layout (the app bar over the Compose content).
 */
class ChallengesHistoryFragment : ToolbarComposeFragment(ChallengeDetailsBindingInflater) {

    private val viewModel: ChallengesHistoryViewModel by viewModel {
        parametersOf(*listOfNotNull(arguments?.getParcelable<ChallengesHistoryArgsData>(T_2.ARGS_KEY)).toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ChallengesHistoryContent(viewModel) }
        ComposeRenderer.render(content as Function2<Composer, Int, Unit>, composer, changed)
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
