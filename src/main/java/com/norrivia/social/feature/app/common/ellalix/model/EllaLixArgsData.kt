package com.norrivia.social.feature.app.common.ellalix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the share-ticket sheet (SocialDialogScreenType.SHARE_TICKET) was opened: from the chat or
 * comments thread [Chat.chatId] (its composer's attach button), or from a video recording ([Video]).
 * The picked ticket goes back to the opener on app.events.EllaLixEventBus.
 */
sealed class EllaLixArgsData : Parcelable {

    @Parcelize
    data class Chat(val chatId: String) : EllaLixArgsData()

    @Parcelize
    data object Video : EllaLixArgsData()
}
