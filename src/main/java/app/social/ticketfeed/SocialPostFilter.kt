/*
 * Tests a user state for the feed's Rx filters: type 0 requires a non-null, non-blank session
 * token, and types 1 and 2 both require a non-null user.
 */
package app.social.ticketfeed

import io.reactivex.rxjava3.functions.Predicate
import social.user.SocialUserWrapper as UserState

class SocialPostFilter(val type: Int) : Predicate<Any> {

    override fun test(obj: Any): Boolean {
        val state = obj as UserState
        when (type) {
            0 -> {
                val session = state.session
                val text = session?.token
                return !(text == null || text.isBlank())
            }
            1 -> {
                return state.user != null
            }
            else -> {
                return state.user != null
            }
        }
    }

    /**
     * Gives the same result as test, for callers holding a typed UserState.
     */
    fun accepts(obj: UserState): Boolean {
        return test(obj)
    }

    /**
     * One shared instance per type; userNotNullFilter and loggedInFilter check the same condition.
     */
    companion object {
        @JvmField
        val textNotBlankFilter = SocialPostFilter(0)

        @JvmField
        val userNotNullFilter = SocialPostFilter(1)

        @JvmField
        val loggedInFilter = SocialPostFilter(2)
    }
}
