package app.matchdetails.tv

import app.match.pages.MatchContext
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.customview.motion.MatchDetailsTvMotionTransitionState
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvPlaybackOverlayState
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvStreamListState
import eventdetails.EventDetailsPage
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function4
import mvp.ActionData
import tvmappers.PlaybackErrorUiModel
import timber.log.Timber

/** What the match TV's view asks of its presenter: the page shown under the player, and the user's actions. */
interface MatchDetailsTvView {
    fun onPageChanged(newPage: EventDetailsPage)

    fun onAction(actionData: ActionData)
}

// ---- the view's states ----

/** The playback's error ([error]) shown over the player while [isVisible]. */
data class PlaybackErrorState(
    val isVisible: Boolean = false,
    val error: PlaybackErrorUiModel? = null,
)

/** The playback is being set up for new args. */
data class PlaybackInitState(val isInit: Boolean)

/** The playback is loading. */
data class PlaybackLoadingState(val isLoading: Boolean)

/** Whether the app's bottom bar is shown (null: left as it is). */
data class BottomBarVisibilityState(val isVisible: Boolean?)

// ---- the view's events ----

/** The playback's lifecycle, for the player. */
enum class MatchDetailsTvLifecycleEvent {
    PLAYBACK_STARTED,
    PLAYBACK_STOPPED,
    PLAYBACK_RESET,
}

/** The match TV closes. */
object MatchDetailsTvCloseEvent

/** The playback moves elsewhere ([target], e.g. the login or the deposit). */
data class RedirectEvent(val target: Any)

/** The player moves to [state]. */
data class MotionTransitionEvent(val state: MatchDetailsTvMotionTransitionState)

/** A stats screen asks for the match details page [pageType]. */
data class OpenPageEvent(val pageType: MatchDetailsPageType)

// ---- the user's actions ----

/** An action of the match TV's view. */
interface MatchDetailsTvAction : ActionData

/** The player started to move from [fromState] to [toState]. */
data class MotionTransitionStarted(
    val fromState: MatchDetailsTvMotionTransitionState,
    val toState: MatchDetailsTvMotionTransitionState,
) : MatchDetailsTvAction

/** The player has moved to [state]. */
data class MotionTransitionCompleted(val state: MatchDetailsTvMotionTransitionState) : MatchDetailsTvAction

/** The user picked another match's stream from the list. */
data class StreamPicked(val matchArgsData: MatchDetailsArgsData) : MatchDetailsTvAction

/** The playback asks to go to [target] instead. */
data class PlaybackRedirect(val target: Any) : MatchDetailsTvAction

/** The playback failed with [error]. */
data class PlaybackError(val error: Throwable?) : MatchDetailsTvAction

/** The screen was opened again with [argsData]. */
data class ReloadRequested(val argsData: Any?) : MatchDetailsTvAction

/** The clicks of the match TV's view. */
enum class MatchDetailsTvClickAction : MatchDetailsTvAction {
    ENTER_FULLSCREEN,
    PLAYBACK_CLICK,
    MINIMIZE,
    STREAM_LIST_CLICK,
    CLOSE,
    BACK_PRESSED,
    TOOLTIP_DISMISSED,
}

// ---- the presenter's streams ----

/** The match and the overlay's settings that the pages under the player are built from. */
data class MatchDetailsTvOverlay(
    val context: MatchContext,
    val isFormationEnabled: Boolean,
    val isPrematchFormationEnabled: Boolean,
    val isLineupAlternativeTitle: Boolean,
)

/** Joins the match, the formation settings and the lineup title flag into a [MatchDetailsTvOverlay]. */
object MatchDetailsTvOverlayCombiner : Function4<MatchContext, Boolean, Boolean, Boolean, MatchDetailsTvOverlay> {
    override fun apply(
        context: MatchContext,
        isFormationEnabled: Boolean,
        isPrematchFormationEnabled: Boolean,
        isLineupAlternativeTitle: Boolean,
    ): MatchDetailsTvOverlay =
        MatchDetailsTvOverlay(context, isFormationEnabled, isPrematchFormationEnabled, isLineupAlternativeTitle)
}

/** The state changes and the error logger of the match TV's presenter. */
object MatchDetailsTvFunctions {

    @JvmField
    val LOG_ERROR: Consumer<Throwable> = Consumer { error -> Timber.e(error) }

    @JvmField
    val RESET_OVERLAY: Function<MatchDetailsTvPlaybackOverlayState, MatchDetailsTvPlaybackOverlayState> =
        Function { MatchDetailsTvPlaybackOverlayState(false) }

    @JvmField
    val HIDE_OVERLAY: Function<MatchDetailsTvPlaybackOverlayState, MatchDetailsTvPlaybackOverlayState> =
        Function { it.copy(isVisible = false) }

    @JvmField
    val SHOW_OVERLAY: Function<MatchDetailsTvPlaybackOverlayState, MatchDetailsTvPlaybackOverlayState> =
        Function { it.copy(isVisible = true) }

    /** On stop the overlay is hidden, so it isn't shown when the screen comes back. */
    @JvmField
    val OVERLAY_ON_STOP: Function<MatchDetailsTvPlaybackOverlayState, MatchDetailsTvPlaybackOverlayState> =
        Function { it.copy(isVisible = false) }

    @JvmField
    val RESET_STREAM_LIST: Function<MatchDetailsTvStreamListState, MatchDetailsTvStreamListState> =
        Function { MatchDetailsTvStreamListState(false, false) }

    @JvmField
    val SET_STREAM_TYPE: Function<MatchDetailsTvStreamListState, MatchDetailsTvStreamListState> =
        Function { it.copy(isStreamType = true) }

    @JvmField
    val SET_VISUALIZATION_TYPE: Function<MatchDetailsTvStreamListState, MatchDetailsTvStreamListState> =
        Function { it.copy(isStreamType = false, isVisible = false) }

    @JvmField
    val SHOW_STREAM_LIST: Function<MatchDetailsTvStreamListState, MatchDetailsTvStreamListState> =
        Function { it.copy(isVisible = true) }
}
