package LQ

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

/**
 * The app's Completable: work that only completes or fails (the body-less API calls). A real RxJava
 * [Completable]; the operators that extend it (and n_2.p) make one with [wrap].
 */
abstract class a_2 : Completable() {

    private class Wrapped(private val source: CompletableSource) : a_2() {
        override fun subscribeActual(observer: CompletableObserver) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as an [a_2]. */
        @JvmStatic
        fun wrap(source: CompletableSource): a_2 = (source as? a_2) ?: Wrapped(source)
    }
}
