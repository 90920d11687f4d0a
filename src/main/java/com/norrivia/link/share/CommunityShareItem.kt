package com.norrivia.link.share

/**
 * What is shared when the user shares a community chat: the community's id, which the share link
 * and the share-click analytics event carry.
 */
data class CommunityShareItem(
    val id: String,
)
