package referraldata

/** The user's referral data: the code that friends enter and how many have joined with it. */
data class ReferralData(
    val referralCode: String?,
    val invitedCount: Int,
)
