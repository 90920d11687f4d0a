/*
 * Reads the account flag, the earlier-account flag and the video restriction once each, then emits
 * one screen state: a snackbar if the account is missing or video is restricted, else
 * CameraPermissionsEvent.
 */
package app.social.explorefeed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.awaitFirst

internal suspend fun ExploreFeedViewModel.computeState() {
    val hasAccount = socialUserInteractor.observeEnabled().map(UserFlagMapper).awaitFirst()
    val wasAccountBefore = socialUserInteractor.observeWasEnabled().awaitFirst()
    // Null restriction values are skipped, so this suspends until a restriction value is known.
    val isOnVideoRestriction = observeIfUserHasVideoRestrictionUseCase.repository.observeRestriction()
        .asFlow()
        .map { it.isVideoRestricted }
        .filterNotNull()
        .first()

    // The account check comes first: a user with no account who is also restricted still gets the
    // account alert.
    val state = when {
        !hasAccount -> {
            val messageId = videoAlertMapper.createAccountRequiredAlert(SocialAccountAlertAction(wasAccountBefore, this, 3))
            ShowSnackbarState(messageId)
        }
        isOnVideoRestriction -> {
            ShowSnackbarState(videoAlertMapper.videoRestrictedAlert)
        }
        else -> CameraPermissionsEvent
    }
    updateState(state)
}
