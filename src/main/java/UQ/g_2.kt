package UQ

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Predicate

/**
 * A maybe over the single [source] with a test. Kind 0 is filter: the value goes on
 * only when [predicate] passes it, else the maybe completes empty. Kind 2 is onErrorComplete: an
 * error that [predicate] accepts (it may keep the error for the caller) ends the maybe empty
 * instead of failing it; other errors go on.
 */
class g_2<T : Any>(
    private val source: SingleSource<T>,
    private val kind: Int,
    private val predicate: Predicate<*>,
) : Maybe<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in T>) {
        val test = predicate as Predicate<Any?>
        val upstream: Maybe<T> = Single.wrap(source).toMaybe()
        val stream: Maybe<T> = when (kind) {
            2 -> upstream.onErrorComplete { error -> test.test(error) }
            else -> upstream.filter { value -> test.test(value) }
        }
        stream.subscribe(observer)
    }
}
