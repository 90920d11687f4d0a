/*
 * Turns the repository's mergeChats into an RxJava BiFunction and passes the captured pair along
 * with the SSE chats and the paginated chats.
 */
package com.norrivia.social.data.data.inbox

import com.norrivia.social.data.Chats
import io.reactivex.rxjava3.functions.BiFunction

internal fun InboxChatsRepository.chatsMerger(pair: Pair<*, *>): BiFunction<Chats, Chats, Chats> =
    BiFunction { sseChats, paginatedChats -> mergeChats(pair, sseChats, paginatedChats) }
