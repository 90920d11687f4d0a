package contract

import hint.SwipeHintEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rennoria.RennoRiaViewModel
import rennoria.VideoPlayerSwipeHintPreferences
import social.video.player.ShowSwipeHint
import social.video.player.SocialVideoPlayerPage

/** What a video player page shares with the video pager that holds it. */
interface VideoPlayerSharedContract

/** The pager's videos as a page sees them: [items], one page a video, in the pager's order. */
data class VideoPlayerSharedState(val items: List<SocialVideoPlayerPage>)

/** The swipe hint setting, as the pages read it. */
class VideoPlayerPreferencesProvider(val preferences: VideoPlayerSwipeHintPreferences)

/** The texts of the pager's overlays: the hint to swipe to the next video. */
class VideoPlayerTextProvider(text: String = DEFAULT_SWIPE_HINT) {
    val swipeHintText: StateFlow<String> = MutableStateFlow(text)

    companion object {
        const val DEFAULT_SWIPE_HINT = "Swipe up for the next video"
    }
}

/**
 * The shared contract of a page of the video pager ([pagerViewModel], the pager's view model, the
 * page's parent): the pager's pages ([currentState]), the swipe hint setting and text, and the
 * events that the pager shows ([sendEvent]: a SwipeHintEvent becomes the pager's ShowSwipeHint).
 */
class VideoPlayerSharedContractImpl(
    private val pagerViewModel: Any?,
    val preferencesProvider: VideoPlayerPreferencesProvider,
    val textProvider: VideoPlayerTextProvider,
) : VideoPlayerSharedContract {

    /** The pager's pages now; null before the pager has its first, or without a pager. */
    fun currentState(): VideoPlayerSharedState? =
        (pagerViewModel as? RennoRiaViewModel)?.currentPagesState()?.let { VideoPlayerSharedState(it.pages) }

    /** Sends the pager [event] to show. */
    fun sendEvent(event: Any) {
        val pager = pagerViewModel as? RennoRiaViewModel ?: return
        when (event) {
            is SwipeHintEvent -> pager.dispatchAction(ShowSwipeHint(event.message))
            else -> pager.dispatchAction(event)
        }
    }
}
