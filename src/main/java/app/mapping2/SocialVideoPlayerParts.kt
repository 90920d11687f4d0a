package app.mapping2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.video.VideoFeedItem
import content.LoadedContentState
import contract.VideoPlayerSharedContractImpl
import hint.SwipeHintEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import mapper.VideoContentModel
import mapper.videoStreamUrl
import model.PlaybackPositionChanged
import model.PlayerError
import model.PlayerShown
import model.SocialVideoPlayerActionData
import model.VideoContentUiState
import model.VideoOverlay
import model.VideoOverlayUiState
import model.PlayerVisibilityUiState
import content.ContentState
import overlay.TicketState
import social.video.player.ShowSwipeHint

/**
 * The actions of the video player page (SocialVideoPlayerFragment) that its view model handles,
 * and the page's stop (the player is hidden again).
 */
interface SocialVideoPlayerActions {
    fun handleAction(actionData: SocialVideoPlayerActionData)

    /** The page stopped. */
    fun onStop() {}
}

/** The joins of the video player's streams. */
object StreamCombiners {
    /** The video and the signed-in user's id (empty: signed out). */
    val streamWithUser: suspend (VideoFeedItem, Any) -> Pair<VideoFeedItem, Any> = { video, user -> Pair(video, user) }
}

/**
 * A step of the video player's streams for [viewModel], by [kind]:
 * - 0: the video and the user's id to the player's content (the video's title, its streamer and its
 *   stream's address).
 * - 1: the video to its ticket state (ObserveVideoPlayerTicketUseCase, by the VideoTicketMapper).
 */
class StreamTransformer(
    private val continuation: Any?,
    private val viewModel: SocialVideoPlayerViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, value: Any?) {
        when (kind) {
            0 -> {
                val (video, user) = value as Pair<*, *>
                video as VideoFeedItem
                val videoId = video.stream.streamId
                collector.emit(
                    VideoContentModel(
                        videoId = videoId,
                        title = videoId,
                        owner = viewModel.userMapper.map(video, user as? String ?: ""),
                        streamUrl = videoStreamUrl(videoId),
                    )
                )
            }
            1 -> {
                val video = value as VideoFeedItem
                collector.emitAll(viewModel.observeVideoPlayerTicketUseCase(video).map { viewModel.ticketMapper.map(it) })
            }
            else -> throw IllegalArgumentException("No stream step $kind")
        }
    }
}

/**
 * Hands a state of the video player to [viewModel]'s screen (BaseViewModel.updateScreen), by [kind]:
 * - 0: the actions state, as it is.
 * - 1: the content and ticket pair, as the content state (VideoContentUiState) and the overlay
 *   (VideoOverlayUiState).
 * - 2: the (video id, shown) pair, as a PlayerVisibilityUiState.
 */
class StateConsumer(private val kind: Int, private val viewModel: SocialVideoPlayerViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.updateScreen(value!!)
            1 -> {
                val (content, ticket) = value as Pair<*, *>
                viewModel.updateScreen(VideoContentUiState(content as ContentState))
                viewModel.updateScreen(VideoOverlayUiState(VideoOverlay(content, ticket as TicketState)))
            }
            2 -> {
                val (videoId, isVisible) = value as Pair<*, *>
                viewModel.updateScreen(PlayerVisibilityUiState(videoId as String, isVisible as Boolean))
            }
            else -> throw IllegalArgumentException("No state $kind")
        }
    }
}

/** Hands a mapped state (0: the thumbnail, 1: the video to play) to [viewModel]'s screen. */
class MappedStateConsumer(private val viewModel: SocialVideoPlayerViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> viewModel.updateScreen(value!!)
            else -> throw IllegalArgumentException("No state $kind")
        }
    }
}

/** Joins three streams' latest values as a Triple ([kind] 4: the video, the position and the config). */
class TripleCombiner(private val kind: Int, private val continuation: Any?) :
    suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<Any?, Any?, Any?> = when (kind) {
        4 -> Triple(first, second, third)
        else -> throw IllegalArgumentException("No combiner $kind")
    }
}

private fun SocialVideoPlayerViewModel.contract(): VideoPlayerSharedContractImpl? =
    sharedContract as? VideoPlayerSharedContractImpl

/** The pager shows the swipe hint of [action]. */
internal class ShowSwipeHintFlow(
    private val viewModel: SocialVideoPlayerViewModel,
    private val action: ShowSwipeHint,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contract()?.sendEvent(SwipeHintEvent(action.message))
    }
}

/** The user confirmed the swipe hint: it is not shown again. */
class SwipeHintLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contract()?.preferencesProvider?.preferences?.shouldDisplayPlayerSwipeHint = false
    }
}

/** The user dismissed the swipe hint: it is not shown again. */
class SwipeHintDismiss(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contract()?.preferencesProvider?.preferences?.shouldDisplayPlayerSwipeHint = false
    }
}

/** Opens the profile of the video's streamer (once the content is loaded). */
class OpenProfileLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = (viewModel.contentState.value as? LoadedContentState<*>)?.data as? VideoContentModel ?: return
        viewModel.navigate(viewModel.screenOpenDataMapper.mapUserProfile(content.owner))
    }
}

/** Closes the player (the page's screen goes back). */
class ClosePlayerLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(SocialVideoPlayerFragment.CLOSE)
    }
}

/** Goes back from the player. */
class BackLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(SocialVideoPlayerFragment.CLOSE)
    }
}

/** Shares the video (its player's args) as a link of the app. */
class ShareLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shareManager.share(viewModel.argsData)
    }
}

/** Loads the videos again after an error (the page's video comes with them). */
class RetryLaunch(private val viewModel: SocialVideoPlayerViewModel, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.videoStreamsRepository.loadMorePublished()
    }
}

/**
 * The page's player events as actions of its view model: the first rendered frame (PlayerShown),
 * the playback position at each position change, and a playback error.
 */
class PlayerListener(private val fragment: SocialVideoPlayerFragment) : Player.Listener {

    private fun send(action: SocialVideoPlayerActionData) {
        (fragment.actions() as SocialVideoPlayerActions).handleAction(action)
    }

    override fun onRenderedFirstFrame() = send(PlayerShown)

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) = send(PlaybackPositionChanged(newPosition.positionMs))

    override fun onPlayerError(error: PlaybackException) = send(PlayerError(error))
}

