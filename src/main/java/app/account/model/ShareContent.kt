package app.account.model

/**
 * What a "share" of the account hub carries: the player's refer-a-friend [referral] and, with a
 * social profile, its link ([socialProfile]; null without one).
 */
data class ShareContent(
    val referral: ShareReferral,
    val socialProfile: ShareProfile?,
)

/** The player's referral code and the referral link the back end gave for it (either may be absent). */
data class ShareReferral(
    val referralCode: String?,
    val referralLink: String?,
)

/** A social profile's relative [path] on the social site. */
data class ShareProfile(
    val path: String?,
)
