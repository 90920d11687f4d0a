package gR

import LQ.n_2
import io.reactivex.rxjava3.core.Observer

/**
 * A subject: a stream ([n_2], so the short operator names work on it) that is also an [Observer],
 * so values are pushed into it with [onNext] and reach its subscribers. [b_2] keeps the latest
 * value for new subscribers, [f_2] hands each value only to those subscribed at that moment.
 */
abstract class m_2<T : Any> : n_2<T>(), Observer<T> {
    /** True while anyone is subscribed. */
    abstract fun hasObservers(): Boolean
}
