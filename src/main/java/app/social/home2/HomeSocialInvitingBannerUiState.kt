/*
 * Content for the home invite banner: text, friend and integer icon values.
 */
package app.social.home2

import app.social2.SocialFriendItem

data class HomeSocialInvitingBannerUiState(
    val title: CharSequence,
    val description: CharSequence,
    val user: SocialFriendItem,
    val icon: Int,
    val iconBackground: Int,
)
