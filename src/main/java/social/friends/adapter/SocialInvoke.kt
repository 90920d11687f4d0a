package social.friends.adapter

import app.social2.SocialFriendItem
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** What a friend row reports to its list's listener. */
sealed class SocialInvoke {

    /** The row's action button (follow, request...) was tapped for [item]. */
    data class PrimaryAction(val item: SocialFriendItem) : SocialInvoke()

    /** The row was tapped: [user]'s profile is to open. */
    data class Profile(val user: SocialUserUiState) : SocialInvoke()
}
