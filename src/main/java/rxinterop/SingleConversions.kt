package rxinterop

import LQ.w_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/** Bridges the app's single types to RxJava's [Single]. */
object SingleConversions {

    /** [source] as a plain [Single]: the same value or error, subscribed when it is. */
    @JvmStatic
    fun <T : Any> asSingle(source: SingleSource<T>): Single<T> = Single.wrap(source)

    /**
     * The first item of [source] as a single: it fails with NoSuchElementException when [source]
     * completes without an item. [description] names the call that asked for it.
     */
    @JvmStatic
    fun <T : Any> firstOrError(source: Observable<T>, description: String): w_2<T> = w_2.wrap(source.firstOrError())
}
