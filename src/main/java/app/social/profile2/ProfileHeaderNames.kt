package app.social.profile2

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** The name the profile's header and toolbar show for the user: the username. */
val SocialUserUiState.name: String
    get() = username.orEmpty()

/** The user's followers count, formatted. */
val SocialUserUiState.followersCount: String?
    get() = followers

/** The user's following count, formatted. */
val SocialUserUiState.followingCount: String?
    get() = following
