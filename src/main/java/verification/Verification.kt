package verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileProvider

/** The identity-verification (KYC) status of the user. */
enum class VerificationStatus { NOT_REQUIRED, PENDING, REQUIRED, VERIFIED }

/** The verification status joined with whether the user's profile is complete. */
data class VerificationState(
    val status: VerificationStatus,
    val isProfileComplete: Boolean,
) {
    /** The user must verify the identity now: required, or pending with a complete profile. */
    val requiresVerification: Boolean
        get() = status == VerificationStatus.REQUIRED ||
            (status == VerificationStatus.PENDING && isProfileComplete)

    companion object {
        val INITIAL = VerificationState(VerificationStatus.NOT_REQUIRED, false)
    }
}

/** Keeps the verification status as the back end last reported it. */
class VerificationRepository {

    private val status = MutableStateFlow(VerificationStatus.NOT_REQUIRED)

    private var refreshRequests = 0

    /** The status; [refresh] asks the back end for it again first. */
    fun observeStatus(refresh: Boolean): Flow<VerificationStatus> {
        if (refresh) refreshRequests++
        return status
    }

    val current: StateFlow<VerificationStatus>
        get() = status

    fun update(newStatus: VerificationStatus) {
        status.value = newStatus
    }
}

/** The verification of the user: its status and the user's profile. */
class VerificationUseCase(
    val verificationRepository: VerificationRepository,
    val profileProvider: ProfileProvider,
)
