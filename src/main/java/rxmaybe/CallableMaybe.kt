package rxmaybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import java.util.concurrent.Callable

/**
 * A Maybe of what [callable] returns, run anew for each subscriber: its value, nothing when it
 * returns null, or its error.
 */
class CallableMaybe<T : Any>(private val callable: Callable<out T?>) : Maybe<T>() {

    override fun subscribeActual(observer: MaybeObserver<in T>) {
        Maybe.fromCallable(callable).subscribe(observer)
    }
}
