package rennoria

import com.norrivia.core.contract.PagerState
import social.video.player.SocialVideoPlayerPage

/** An item of the pager's video list: a published video, its streamer and whether the user liked it. */
typealias LifecycleStreamEnum = app.video.VideoFeedItem

/** A one-off event of the video pager for its fragment (such as showing the swipe hint). */
typealias RennoRiaEvent = presentation.ViewEvent

/** An action of the video pager's user. */
typealias SocialVideoPlayerAction = ui.ActionData

/** The swipe hint shown over the pager (ShowSwipeHint) has been seen: it is not shown again. */
object SwipeHintDismissed : ui.ActionData

/** The video pager's actions that its fragment and pages send. */
interface RennoRiaActions {
    /** The pager now shows [newPage] (the first call is the page shown first). */
    fun onPageChanged(newPage: SocialVideoPlayerPage)
}

/** An activity with a bottom navigation that moves out of the way of full-screen pages. */
interface NavigationOwner {
    fun resetBottomTranslation()

    fun clearBottomTranslation()
}

/**
 * The video pager's state: one page a video ([SocialVideoPlayerPage]), the page to open first (the
 * video the pager was opened on), whether more videos are loading, and whether the hint to swipe to
 * the next video is still to be shown.
 */
data class RennoRiaUiModel(
    override val pages: List<SocialVideoPlayerPage>,
    override val initialPage: Int?,
    val isLoading: Boolean,
    val shouldDisplaySwipeHint: Boolean,
) : PagerState
