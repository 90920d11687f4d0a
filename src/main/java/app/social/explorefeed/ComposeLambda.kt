package app.social.explorefeed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Feeds the list adapter of [fragment] ([index] numbers the fragment's handlers): while the fragment's
 * view lives, each list state of its view model gives the adapter its rows.
 */
class ComposeLambda(private val index: Int, private val fragment: SocialFeedFragment) : (ExploreFeedAdapter) -> Unit {
    override fun invoke(adapter: ExploreFeedAdapter) {
        val viewModel = fragment.createViewModel()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                if (state is SetPlaybackAction) adapter.submit(state.rows)
            }
        }
    }
}
