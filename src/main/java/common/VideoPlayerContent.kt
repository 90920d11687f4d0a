package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import content.ContentState
import content.ErrorContentState
import content.LoadingContentState

/**
 * The video player's content state in its compiled form (of the composer, its change flags and the
 * defaults mask; a left-out [modifier] is Modifier): a loading mark while the video loads, its error
 * with Retry ([onRetry]) and Back ([onBack]); nothing over a loaded video ([onShare] is its share
 * action, offered by the overlay).
 */
@Suppress("UNCHECKED_CAST")
fun VideoPlayerContent(
    content: ContentState,
    onRetry: () -> Any,
    onShare: () -> Any,
    onBack: () -> Any,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val drawn: @Composable () -> Unit = { VideoPlayerContentView(content, onRetry, onBack, modifier ?: Modifier) }
    // [changed] describes the compiled content's parameters; the lambda is new at each call, so it
    // is drawn as changed (its own flags are 0).
    (drawn as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun VideoPlayerContentView(
    content: ContentState,
    onRetry: () -> Any,
    onBack: () -> Any,
    modifier: Modifier,
) {
    when (content) {
        LoadingContentState -> Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A still mark rather than an endless progress animation (which would keep every frame busy).
            Text(text = LOADING)
        }
        is ErrorContentState -> Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = content.throwable.message ?: "The video could not be loaded.")
                Text(text = "Retry", modifier = Modifier.clickable { onRetry() })
                Text(text = "Back", modifier = Modifier.clickable { onBack() })
            }
        }
        else -> Unit
    }
}

/** The loading mark. */
private const val LOADING = "…"
