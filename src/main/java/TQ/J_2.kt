package TQ

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription
import org.reactivestreams.Subscriber

/** The flowable that completes at once with no items (RxJava's Flowable.empty); [b] is its one instance. */
class J_2 private constructor() : Flowable<Any>() {
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        EmptySubscription.complete(subscriber)
    }

    companion object {
        @JvmField
        val b: J_2 = J_2()
    }
}
