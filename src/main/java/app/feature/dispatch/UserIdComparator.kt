package app.feature.dispatch

import com.norrivia.social.data.User

/**
 * Orders users by their user id (string order), so that a merged user list has a stable order.
 */
class UserIdComparator : Comparator<User> {
    override fun compare(first: User, second: User): Int = first.userId.compareTo(second.userId)
}
