package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import content.LoadedContentState
import logging.EventLogger
import mapper.VideoContentModel
import model.VideoOverlay
import overlay.VideoTicketState

/**
 * The video player's overlay in its compiled form (of the composer, its change flags and the
 * defaults mask): over the video, its title and its streamer (a tap on the avatar or the name opens
 * his profile), the ticket it carries, and the close button ([onClose]); [onAction] takes the
 * overlay's other actions. Nothing but the close button while the content loads. A failure to
 * draw is logged with [logger].
 */
@Suppress("UNCHECKED_CAST")
fun VideoPlayerOverlay(
    overlay: VideoOverlay,
    logger: EventLogger,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
    onAction: (Any) -> Unit,
    onClose: () -> Any,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        VideoPlayerOverlayContent(overlay, onAvatarClick, onNameClick, onClose, modifier)
    }
    try {
        // [changed] describes the compiled overlay's parameters; the lambda is new at each call, so it
        // is drawn as changed (its own flags are 0).
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    } catch (e: IllegalStateException) {
        logger.logError(e)
        throw e
    }
}

@Composable
private fun VideoPlayerOverlayContent(
    overlay: VideoOverlay,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
    onClose: () -> Any,
    modifier: Modifier,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = CLOSE,
            modifier = Modifier.align(Alignment.TopEnd).clickable { onClose() },
        )
        val video = (overlay.content as? LoadedContentState<*>)?.data as? VideoContentModel
        if (video != null) {
            Column(modifier = modifier.align(Alignment.BottomStart)) {
                Text(
                    text = video.owner.username.take(1).uppercase(),
                    modifier = Modifier.clickable { onAvatarClick() },
                )
                Text(text = video.owner.username, modifier = Modifier.clickable { onNameClick() })
                Text(text = video.title)
                (overlay.ticket as? VideoTicketState)?.let { Text(text = it.ticketId) }
            }
        }
    }
}

/** The close button's label. */
private const val CLOSE = "✕"
