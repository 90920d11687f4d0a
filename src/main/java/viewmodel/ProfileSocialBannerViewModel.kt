package viewmodel

/**
 * The banner that invites a user without a social profile to join: two lines of text and the
 * label of the join button.
 */
data class ProfileSocialBannerViewModel(
    val firstText: CharSequence,
    val secondText: CharSequence,
    val buttonText: CharSequence,
)
