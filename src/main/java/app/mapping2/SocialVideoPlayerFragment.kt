package app.mapping2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData
import com.norrivia.social.feature.databinding.FragmentSocialVideoPlayerBinding
import kotlinx.coroutines.launch
import logging.EventLogger
import model.VideoContentUiState
import model.VideoOverlayUiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import rennoria.RennoRiaActions
import social.video.player.SocialVideoPlayerPage
import state.NavigateAction
import u0.e_2

/**
 * A page of the video player pager (rennoria.RennoRiaFragment): the player of one published video
 * (its SocialVideoPlayerArgsData under "args_data"), over the first commit's
 * SocialVideoPlayerViewModel (made for LazyDependencyProvider 0's parameters: the args, the page's
 * scope and the pager's view model) and its layout (fragment_social_video_player, bound by
 * SocialVideoPlayerBindingInflater): the overlay (VideoPlayerScreenComposable: the video's title and
 * streamer, a tap on whom opens his profile, and the close button) and the content state
 * (VideoPlayerContentComposable: loading, or the error with Retry and Back).
 *
 * Stand-in: the first commit's fragment is missing. Its player is not run: the back end's videos are
 * metadata only (no media) and a video renderer is a device that the host lacks, so the PlayerView
 * stays without a player (and the thumbnail hidden, the back end having no thumbnails). The pager
 * resumes only the page it shows, so a resumed page tells the pager's view model
 * (RennoRiaActions.onPageChanged) that it is shown, and its view model that the player is shown
 * (PlayerShown) and to check the swipe hint (CheckSwipeHint).
 */
class SocialVideoPlayerFragment : Fragment() {

    private val playerViewModel: SocialVideoPlayerViewModel by viewModel(
        parameters = { LazyDependencyProvider(this, 0).invoke() as ParametersHolder },
    )

    /** Where the page's overlay logs its failures. */
    val logger = EventLogger()

    /** The video this page plays. */
    val argsData: SocialVideoPlayerArgsData
        get() = arguments?.getParcelable("args_data") ?: error("Fragment args missing.")

    /** The page's view model, which takes the page's actions (SocialVideoPlayerActions). */
    fun actions(): Any = playerViewModel

    private var binding: FragmentSocialVideoPlayerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = SocialVideoPlayerBindingInflater(inflater, container, false)
        created.thumbnailView.visibility = View.GONE
        created.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        created.alertComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = playerViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { model.screens.collect { render(it.values) } }
                launch { model.actions.collect { handle(it) } }
            }
        }
    }

    private val shown = HashMap<Class<*>, Any>()

    private fun render(states: Collection<Any>) {
        val current = binding ?: return
        states.forEach { state ->
            if (shown[state.javaClass] == state) return@forEach
            shown[state.javaClass] = state
            when (state) {
                is VideoOverlayUiState ->
                    current.composeView.setContent(e_2(VideoPlayerScreenComposable(state, this, 1), true, OVERLAY_KEY))
                is VideoContentUiState ->
                    current.alertComposeView.setContent(e_2(VideoPlayerContentComposable(state, this, 1), true, CONTENT_KEY))
                else -> Unit
            }
        }
    }

    private fun handle(action: Any) {
        when (action) {
            is NavigateAction -> appKoin().get<NavigationProvider>().navigate(activity, action.targetScreen, action.args, false)
            CLOSE -> activity?.onBackPressedDispatcher?.onBackPressed()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerViewModel.start()
    }

    override fun onResume() {
        super.onResume()
        val pagerViewModel = (parentFragment as? fragments.BaseFragment<*>)?.viewModel as? RennoRiaActions
        pagerViewModel?.onPageChanged(SocialVideoPlayerPage(argsData.videoId, argsData))
        playerViewModel.handleAction(model.PlayerShown)
        playerViewModel.handleAction(model.CheckSwipeHint)
    }

    override fun onStop() {
        playerViewModel.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        shown.clear()
        super.onDestroyView()
    }

    companion object {
        private const val OVERLAY_KEY = -1947271765
        private const val CONTENT_KEY = -191292560

        /** The page's view model asks to close the player. */
        const val CLOSE = "close_video_player"
    }
}
