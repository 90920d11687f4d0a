package SQ

import LQ.a_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A completable that follows a single [source]. Kind 6 is flatMapCompletable: the single's value
 * goes to [mapper], whose completable then runs and ends this one. Any other kind ignores the
 * value and completes when the single succeeds.
 */
class b_2(
    private val source: SingleSource<*>,
    private val kind: Int,
    private val mapper: Function<*, *>,
) : a_2() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: CompletableObserver) {
        val single = Single.wrap(source as SingleSource<Any>)
        val work: Completable = if (kind == 6) {
            single.flatMapCompletable { value -> (mapper as Function<Any, Any>).apply(value) as CompletableSource }
        } else {
            single.ignoreElement()
        }
        work.subscribe(observer)
    }
}
