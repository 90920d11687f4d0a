package com.norrivia.link.share

/**
 * A refer-a-friend invitation to share: its title and text, the inviter, the refer-a-friend type
 * ([type], e.g. "paid"), the inviter's card ([user]), the country's share link and whether the
 * invitation is the paid one.
 */
data class RafShareItem(
    val title: String,
    val description: String,
    val inviterNickname: String?,
    val type: String,
    val user: UserShareItem,
    val shareLink: String?,
    val isPaid: Boolean,
    val inviterName: String,
)
