package com.norrivia.social.feature.app.startconversation.pager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the start-conversation pager (social.startconversation.StartConversationFragment): the user
 * whose connections its tabs list (the signed-in player's social user).
 */
@Parcelize
data class StartConversationPagerArgsData(
    val userId: String,
) : Parcelable
