package app.share

/**
 * What a share of the player's links is built from: the referral code ([refcode]), the referral
 * link ([referralUrl]), the social profile's link ([socialProfileUrl]; null without one) and the
 * theme attribute of the share icon ([iconAttrResId]).
 */
data class ShareLinkParams(
    val refcode: String,
    val referralUrl: String,
    val socialProfileUrl: String?,
    val iconAttrResId: Int,
)
