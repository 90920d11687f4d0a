package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the comments page that stats screens embed: the chat ([type], [chatId] and its
 * [payload]), its [title], the source screen, and the comment to scroll to on its page.
 */
@Parcelize
data class StatsChatArgsData(
    val type: Type,
    val chatId: String,
    val payload: String,
    val title: String? = null,
    val sourceScreen: String? = null,
    val commentPage: String? = null,
    val commentId: String? = null,
) : Parcelable {

    enum class Type {
        EVENT,
    }
}
