package viewmodel

/**
 * The row that opens the social profile editor: the user's picture (null or blank shows the
 * placeholder), the name and a subtitle.
 */
data class ProfileSocialEditViewModel(
    val profileImage: String?,
    val name: CharSequence,
    val subtitle: CharSequence,
)
