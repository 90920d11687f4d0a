/*
 * Serves two Rx roles. As a Function it copies a TicketsWrapper's extraItems. As a BiPredicate it
 * treats two user states as equal when their session tokens match, whatever their user ids.
 */
package app.social.ticketfeed

import statsmapper.CollectionUtils
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import belritor.TicketsWrapper
import social.user.SocialUserWrapper as UserState

class UserIdComparator : Function<Any, Any>, BiPredicate<Any, Any> {

    override fun apply(obj: Any): Any {
        return CollectionUtils.copyOf((obj as TicketsWrapper).extraItems)
    }

    override fun test(obj: Any, obj2: Any): Boolean {
        val first = obj as UserState
        val second = obj2 as UserState
        val session = first.session
        val text = session?.token
        val otherSession = second.session
        // Two null tokens, or two missing sessions, compare equal.
        return text == otherSession?.token
    }

    companion object {
        @JvmField
        val extraItemsMapper = UserIdComparator()

        /**
         * This instance behaves exactly like extraItemsMapper.
         */
        @JvmField
        val userIdComparatorAlt = UserIdComparator()
    }
}
