package com.norrivia.link.share

/**
 * A ticket to share: its code, whether it is the sharing user's own ticket, the text of the share,
 * the social user it is shared as (null for a plain share), and the ticket's owner.
 */
data class MelriVoItem(
    val ticketCode: String,
    val isMine: Boolean,
    val shareText: String,
    val user: UserShareItem?,
    val ownerName: String?,
    val ownerId: String?,
    val ownerAvatarUrl: String?,
)
