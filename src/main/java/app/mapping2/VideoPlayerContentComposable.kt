/*
 * Draws the video content area. The instance with index 0 renders VideoPlayerContent for the
 * state's content, with callbacks that dispatch Retry, Share and Back through
 * LazyDependencyProvider. Any other index wraps an index-0 instance, sharing the same state and
 * fragment, inside SocialTheme. Both branches skip their work when the changed flags and the
 * composer show nothing to redraw.
 */
package app.mapping2

import androidx.compose.runtime.Composer
import common.VideoPlayerContent
import composeutils.composableLambdaOf
import model.VideoContentUiState
import theme.SocialTheme

class VideoPlayerContentComposable(
    val state: VideoContentUiState,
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
                // The three provider callbacks dispatch an action each time they are invoked, not
                // when they are created here.
                VideoPlayerContent(
                    state.content,
                    LazyDependencyProvider(viewModel, 1),
                    LazyDependencyProvider(viewModel, 2),
                    LazyDependencyProvider(viewModel, 3),
                    null,
                    composer,
                    0,
                    16,
                )
            }

            else -> {
                // The themed wrapper applies the same skip check before it builds its inner
                // lambda.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The inner lambda is a new index-0 instance, so the content branch runs inside
                // the theme.
                SocialTheme(
                    composableLambdaOf(composer, -191292560, VideoPlayerContentComposable(state, viewModel, 0)),
                    composer,
                    6,
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}
