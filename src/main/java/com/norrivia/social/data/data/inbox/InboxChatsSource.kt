package com.norrivia.social.data.data.inbox

import io.reactivex.rxjava3.core.Observable

/** The player's chats as the inbox badge counts them. */
interface InboxChatsSource {
    /** How many chats the player has not read yet (read once per subscription). */
    fun observeChats(): Observable<Int>
}
