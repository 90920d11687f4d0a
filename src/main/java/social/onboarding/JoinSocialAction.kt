/*
 * Onboarding action asking to join with a display name; the referrer and user UUID may be null.
 */
package social.onboarding

internal data class JoinSocialAction(
    val displayName: String,
    val referrerId: String?,
    val userUuid: String?,
) : OnboardingAction {
    override fun toString(): String =
        "JoinSocial(displayName=$displayName, referrerId=$referrerId, userUuid=$userUuid)"
}
