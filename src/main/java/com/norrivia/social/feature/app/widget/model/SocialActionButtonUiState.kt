package com.norrivia.social.feature.app.widget.model

import com.norrivia.social.data.data.friends.model.SocialFriendAction

/** A social action button (follow, approve, message...): its action, its label and its view tag. */
data class SocialActionButtonUiState(
    val action: SocialFriendAction,
    val label: String?,
    val tag: String?,
)
