/*
 * Takes the first value of the login state, the user flag and the twice-transformed video config
 * flag. It emits a snackbar built from the user flag if the user is logged out. If the user is
 * logged in but the config flag is set, it emits the default snackbar; otherwise it emits
 * RequestCameraPermissions. The logged-out check takes priority over the restriction.
 */
package social.video.gallery

import content.SnackbarContentLambda
import app.flow.FlowTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.awaitFirst
import socialuser.UserFunctions
import state.Effect
import state.ShowSnackbarAction
import videogallery.RequestCameraPermissions

internal suspend fun VideoGalleryViewModel.collectVideoState() {
    val isLoggedIn: Boolean = socialUserInteractor.observeUser()
        .map(UserFunctions.IS_LOGGED_IN)
        .awaitFirst()
    val userFlag: Boolean = socialUserInteractor.observeUserFlag().awaitFirst()
    val isRestricted: Boolean = FlowTransform(
        FlowTransform(videoConfigInteractor.repository.observe().asFlow(), 17),
        18
    ).first()

    val effect: Effect = if (!isLoggedIn) {
        ShowSnackbarAction(snackbarMapper.create(SnackbarContentLambda(userFlag, this, 4)))
    } else if (isRestricted) {
        ShowSnackbarAction(snackbarMapper.defaultSnackbar.value)
    } else {
        RequestCameraPermissions
    }
    emitEffect(effect)
}
