package referral

/** The refer-a-friend programme as the remote config sets it: on or off, and where its terms and share links go. */
data class ReferralConfig(
    val isEnabled: Boolean,
    val termsUrl: String?,
    val shareUrl: String?,
)
