/*
 * Draws the overlay on top of the video. The instance with index 0 renders VideoPlayerOverlay for
 * the state's overlay, with the fragment's logger and callbacks for opening the user profile, a
 * fragment action handler and closing the player. Any other index wraps an index-0 instance inside
 * SocialTheme. Both branches return early when the changed flags and the composer show nothing to
 * redraw. As in the content composable, the callbacks dispatch only when invoked.
 */
package app.mapping2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutils.composableLambdaOf
import handlers.FragmentActionHandler
import model.VideoOverlayUiState
import theme.SocialTheme
import ui.VideoPlayerOverlay

class VideoPlayerScreenComposable(
    val state: VideoOverlayUiState,
    val viewModel: SocialVideoPlayerFragment,
    val index: Int,
) : (Composer, Int) -> Unit {

    fun content(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed since the last composition
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same 12f is passed to both modifier calls below, so changing it affects both
                // paddings together.
                val padding = 12f
                // Both profile callbacks dispatch OpenUserProfile, whichever index they hold.
                // LazyDependencyProvider with index 4 dispatches ClosePlayer.
                VideoPlayerOverlay(
                    state.overlay,
                    viewModel.logger,
                    OpenUserProfileAction(0, viewModel),
                    OpenUserProfileAction(1, viewModel),
                    FragmentActionHandler(8, viewModel),
                    LazyDependencyProvider(viewModel, 4),
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.a_2.q(Modifier, padding, 0f, 2),
                        0f,
                        0f,
                        0f,
                        padding,
                        7,
                    ),
                    composer,
                    1572864,
                    0,
                )
            }

            else -> {
                // The wrapper branch checks the same flags before it builds the themed lambda.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The wrapped instance uses index 0, so the overlay branch runs inside the theme
                // with the same state and fragment.
                SocialTheme(
                    composableLambdaOf(composer, -1947271765, VideoPlayerScreenComposable(state, viewModel, 0)),
                    composer,
                    6,
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}
