package offer.ixtavo

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Makes the publish subjects that the social view models push their events into: each one hands a
 * value only to those subscribed at that moment.
 */
object BooleanHasher {

    /** A new publish subject; its item type comes from where it is stored. */
    @JvmStatic
    fun <T : Any> create(): PublishSubject<T> = PublishSubject.create()

    /**
     * A new publish subject, like [create]; [expression] names the call that made it, for the
     * message of a failed null check.
     */
    @JvmStatic
    fun <T : Any> createSubject(expression: String): PublishSubject<T> =
        checkNotNull(PublishSubject.create<T>()) { "$expression must not be null" }
}
