/*
 * Supplies the equality test for distinctUntilChanged. Booleans compare by value, and users
 * compare only by isLoggedOut, so other changes to a user count as equal.
 */
package cashout

import io.reactivex.rxjava3.functions.BiPredicate
import app.user.model.User

internal class ValueEqualityPredicate(
    private val requestType: Int,
) : BiPredicate<Any, Any> {
    override fun test(any1: Any, any2: Any): Boolean {
        return when (requestType) {
            // Any requestType other than BOOLEAN_EQUALS uses the User comparison.
            BOOLEAN_EQUALS -> any1 as Boolean == any2 as Boolean
            else -> (any1 as User).isLoggedOut == (any2 as User).isLoggedOut
        }
    }

    companion object {
        const val BOOLEAN_EQUALS = 0
        const val USER_EQUALS = 1

        @JvmField
        val BOOLEAN_EQUALS_PREDICATE = ValueEqualityPredicate(BOOLEAN_EQUALS)

        @JvmField
        val USER_EQUALS_PREDICATE = ValueEqualityPredicate(USER_EQUALS)
    }
}
