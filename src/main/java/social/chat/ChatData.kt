package social.chat

import belritor.FeedItem
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.User
import social.error.SocialException

/**
 * What a chat holds while it is open (and is kept, per chat, between screens): its messages by
 * id and its users by id, the messages being sent ([pendingMessages] by client id,
 * [pendingMessageIds]) and the text not yet sent ([pendingMessage]), the tickets attached to its
 * messages, the comments the user likes (and the like changes not yet confirmed), the tickets
 * being shared, the page tokens of the older and newer messages and the pages loaded so far, the
 * signed-in user and the last load error. The chat's view model publishes it as the chat's state.
 */
class ChatData {

    /** The messages by their server id. */
    val messages: LinkedHashMap<String, ChatMessage> = LinkedHashMap()

    /** The chat's users by their user id. */
    val users: LinkedHashMap<String, User> = LinkedHashMap()

    /** The messages being sent, by their client id. */
    val pendingMessages: LinkedHashMap<String, ChatMessage> = LinkedHashMap()

    /** The server ids of the messages sent but not yet seen back from the server. */
    val pendingMessageIds: MutableSet<String> = linkedSetOf()

    /** The text typed and not sent yet (null: none). */
    var pendingMessage: String? = null

    /** The comments of the user (a reply, a comment) not yet in [messages]. */
    val comments: MutableList<Any> = mutableListOf()

    /** The tickets attached to the messages, by ticket id. */
    val attachedTickets: LinkedHashMap<String, FeedItem> = LinkedHashMap()

    /** The tickets of the user's own messages, by ticket id. */
    val tickets: LinkedHashMap<String, FeedItem> = LinkedHashMap()

    /** The ids of the comments that the user likes. */
    val likedCommentIds: MutableSet<String> = linkedSetOf()

    /** The like changes sent and not yet confirmed: comment id to liked. */
    val likeChanges: MutableMap<String, Boolean> = linkedMapOf()

    /** The ids of the tickets being shared to the chat. */
    val sharingTicketIds: MutableSet<String> = linkedSetOf()

    /** The page token of the older messages (null: none left). */
    var previousPage: String? = null
        private set

    /** The page token of the newer messages (null: none). */
    var nextPage: String? = null
        private set

    /** The page being shown (null: the latest). */
    var currentPage: String? = null

    /** The first and last page numbers loaded (null: none yet). */
    var firstPage: Int? = null
    var lastPage: Int? = null

    /** The signed-in user (null: nobody). */
    var currentUser: User? = null

    /** The rows last built from the data. */
    var loadedItems: ArrayList<Any>? = null

    /** The last error of loading the user or the messages. */
    var error: SocialException? = null

    /** The data as the view model's state starts. */
    val initialState: ChatData
        get() = this

    /** The id of the oldest message loaded (null: none). */
    val firstId: String?
        get() = messages.keys.firstOrNull()

    /** The id of the newest message loaded (null: none). */
    val lastId: String?
        get() = messages.keys.lastOrNull()

    /** The text not yet sent ([pendingMessage]). */
    val draft: String?
        get() = pendingMessage

    /** Whether older messages are left to load. */
    fun hasMore(): Boolean = previousPage != null

    /** The older messages' token: replaced with [replace], else kept unless [page] is a new one. */
    fun setPreviousPage(page: String?, replace: Boolean) {
        if (replace || page != null) previousPage = page
    }

    /** The newer messages' token: replaced with [replace], else kept unless [page] is a new one. */
    fun setNextPage(page: String?, replace: Boolean) {
        if (replace || page != null) nextPage = page
    }

    /** Puts [list] in the users (a user already there is replaced). */
    fun setUsers(list: List<User>) {
        list.forEach { users[it.userId] = it }
    }

    /** Puts [list] in the messages (a message already there is replaced). */
    fun setMessages(list: List<ChatMessage>) {
        list.forEach { messages[it.chatMessageId] = it }
    }

    /** Adds the users of a live update. */
    fun addUsers(list: List<User>) = setUsers(list)

    /** Adds the messages of a live update. */
    fun addMessages(list: List<ChatMessage>) = setMessages(list)
}
