/*
 * Holds a user's id, username and optional profile image URL for the invite view.
 */
package ui.registration.model

internal data class RegistrationInviteUserViewModel(
    val id: String,
    val username:String,
    val userProfileImageUrl:String?
)
