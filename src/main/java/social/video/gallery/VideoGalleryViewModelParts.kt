package social.video.gallery

import app.jalvedor.dialogs.JalveDorMessages
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import snackbar.SnackbarMessage
import social.user.UserInteractor
import social.video.usecase.LoadMorePublishedVideoStreamsUseCase
import social.video.usecase.LoadMoreUserVideoStreamsUseCase
import video.actions.VideoClick

/*
 * What the video gallery's coroutines (VideoGalleryLoadCoroutine.kt, VideoGalleryStateCoroutine.kt,
 * VideoPlayerNavigationCoroutine.kt) read of its view model under the names they use, and the
 * coroutine classes that the view model launches.
 */

internal val VideoGalleryViewModel.args: SocialVideoGalleryArgsData get() = argsData

internal val VideoGalleryViewModel.loadMorePublishedUseCase: LoadMorePublishedVideoStreamsUseCase
    get() = loadMorePublishedVideoStreamsUseCase

internal val VideoGalleryViewModel.loadMoreUserUseCase: LoadMoreUserVideoStreamsUseCase
    get() = loadMoreUserVideoStreamsUseCase

internal val VideoGalleryViewModel.socialUserInteractor: UserInteractor get() = userInteractor

/** The user's video restriction as the state coroutine reads it (videoConfigInteractor.repository.observe()). */
internal val VideoGalleryViewModel.videoConfigInteractor: VideoRestrictionSource
    get() = VideoRestrictionSource { observeIfUserHasVideoRestrictionUseCase().asObservable() }

/** The gallery's snackbars: the sign-in message and the recording restriction's. */
internal val VideoGalleryViewModel.snackbarMapper: VideoSnackbars get() = VideoSnackbars(alertMapper)

/** Sends the fragment a one-off effect (a navigation, a snackbar, a video effect). */
internal fun VideoGalleryViewModel.emitEffect(effect: Any) = navigate(effect)

/** The args of the player pager that a tapped video opens. */
internal val VideoClick.args get() = argsData

internal class VideoRestrictionSource(private val source: () -> Observable<Boolean>) {
    val repository: VideoRestrictionSource get() = this

    fun observe(): Observable<Boolean> = source()
}

internal class VideoSnackbars(private val messages: JalveDorMessages) {
    /** The message that asks the user to sign in, its button running [action]. */
    fun create(action: actions.SnackbarAction): SnackbarMessage = messages.createVerifyMessage(action)

    /** The recording restriction's message. */
    val defaultSnackbar: Lazy<SnackbarMessage> = lazy { messages.restrictionToast.value as SnackbarMessage }
}

/** Opens the player pager for a tapped video, then closes the gallery (navigateToVideoPlayer). */
internal class VideoPlayerNavigationCoroutine(
    private val viewModel: VideoGalleryViewModel,
    private val click: VideoClick,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.navigateToVideoPlayer(click)
}

/** Checks the user before recording and asks for the permissions (collectVideoState). */
internal class VideoGalleryStateCoroutine(private val viewModel: VideoGalleryViewModel) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.collectVideoState()
}

/** Loads the gallery's next page (loadVideoGallery). */
internal class LoadMoreVideoStreamsCoroutine(private val viewModel: VideoGalleryViewModel) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadVideoGallery()
}


/** The title that a title state shows (none when hidden). */
internal val video.actions.TitleVisibility.title: CharSequence?
    get() = (this as? video.actions.Visible)?.title
