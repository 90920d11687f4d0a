package viewmodel

/**
 * The profile picture at the top of the profile with the label under it that changes the picture
 * (a null label hides it).
 */
data class ProfileUserImageViewModel(
    val profileImage: String?,
    val label: CharSequence?,
)
