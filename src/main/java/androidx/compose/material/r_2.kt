package androidx.compose.material

import profile.UserProfileData
import timber.log.Timber
import verification.VerificationState
import verification.VerificationStatus

/**
 * Two-argument suspend steps of flows, by [mode]:
 * - 13 (owner: the VerificationUseCase): joins the verification status and the user's profile
 *   (UserProfileData or null) into a VerificationState;
 * - 5 (owner: the view model): an error handler of a flow (collector, error): logs the error.
 */
class r_2(
    private val owner: Any?,
    private val continuation: Any?,
    private val mode: Int,
) : suspend (Any?, Any?) -> Any {

    override suspend fun invoke(first: Any?, second: Any?): Any = when (mode) {
        13 -> VerificationState(
            status = first as VerificationStatus,
            isProfileComplete = (second as UserProfileData?)?.isComplete == true,
        )
        5 -> {
            Timber.e(second as? Throwable, "Flow of %s failed", owner)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown step $mode")
    }
}
