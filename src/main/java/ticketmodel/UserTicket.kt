package ticketmodel

import com.norrivia.social.data.User

/** A ticket together with the user who placed it (its author on the social feed). */
data class UserTicket<T>(
    val ticket: T,
    val author: User,
)
