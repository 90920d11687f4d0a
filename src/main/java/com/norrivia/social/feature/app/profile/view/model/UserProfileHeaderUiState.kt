package com.norrivia.social.feature.app.profile.view.model

import com.norrivia.social.feature.app.widget.model.SocialActionButtonUiState
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * The header of a user's profile: the [user] (name, picture, counts), the size the picture is
 * drawn at ([pictureStyle], px), the primary and secondary action buttons (null: not shown),
 * whether the following ([isOwnProfile]) and followers ([isFollowersClickable]) lists open from
 * it, and the titles of the two counts.
 */
data class UserProfileHeaderUiState(
    val user: SocialUserUiState,
    val pictureStyle: Int,
    val primaryAction: SocialActionButtonUiState?,
    val secondaryAction: SocialActionButtonUiState?,
    val isOwnProfile: Boolean,
    val isFollowersClickable: Boolean,
    val followingTitle: String,
    val followersTitle: String,
)
