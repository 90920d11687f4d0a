package com.norrivia.user.feature.oldraf.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the refer-a-friend dialog: who invites (name, nickname, avatar), the invitation message
 * or link that is shared, and whether the inviter gets the bonus (null when not known).
 */
@Parcelize
data class ReferAFriendDialogArgsData(
    val inviterName: String,
    val inviterNickname: String?,
    val inviterAvatarUrl: String?,
    val message: String?,
    val hasRabbitBonus: Boolean?,
) : Parcelable
