package socialusers

import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The social users seen so far, by user id, each time one changes (a follow, a new picture...). */
open class UsersStore {
    val usersSubject: BehaviorSubject<Map<String, User>> = BehaviorSubject.createDefault(emptyMap())

    fun update(user: User) {
        usersSubject.onNext((usersSubject.value ?: emptyMap()) + (user.userId to user))
    }
}

/**
 * A mapping of the store's users, picked by [kind]. Kind 1: the page [users] with each user
 * replaced by the store's newer copy, where it has one.
 */
class UsersLambda(private val users: Users, private val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (kind) {
        1 -> {
            val stored = value as Map<String, User>
            Users(users.users.map { stored[it.userId] ?: it }, users.totalCount, users.nextPage)
        }
        else -> throw IllegalArgumentException("No users mapping of kind $kind")
    }
}
