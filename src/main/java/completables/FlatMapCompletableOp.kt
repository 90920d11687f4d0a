package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * flatMapCompletable over the single [source]: its value becomes the completable that [mapper]
 * makes of it, and that completable's end is this one's. [kind] tags the call site.
 */
class FlatMapCompletableOp<T : Any>(
    private val source: SingleSource<T>,
    private val kind: Int,
    private val mapper: Function<in T, out CompletableSource>,
) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        Single.wrap(source).flatMapCompletable(mapper).subscribe(observer)
    }
}
