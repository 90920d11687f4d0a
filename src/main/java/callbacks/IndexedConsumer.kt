package callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * A subscription's value callback for [target], chosen by [kind]; [value] is what the subscriber
 * passed along. Kind 15: a signed-in social user ([value], the same as the value received) for a
 * ticket feed ([UserFeedTarget]), which loads its tickets for him.
 */
class IndexedConsumer(
    val target: Any,
    val kind: Int,
    val value: Any?,
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (kind) {
            15 -> (target as UserFeedTarget).loadForUser(value ?: o)
            else -> throw IllegalArgumentException("IndexedConsumer has no kind $kind")
        }
    }
}

/** A feed that loads its content for the signed-in user once it knows him. */
interface UserFeedTarget {
    fun loadForUser(user: Any)
}
