package comments

import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.User

/**
 * The comments of a target as loaded so far ([messages], in the order shown) with the users who
 * wrote them ([users]) and the cursor of the older page ([previousPage]; null when none is left).
 */
data class SocialCommentsWrapper(
    val messages: List<ChatMessage>,
    val users: List<User>,
    val previousPage: String?,
) {
    /** The comments of one loaded page of [page]. */
    constructor(page: ChatMessages) : this(page.chatMessages, page.users, page.previousPage)
}
