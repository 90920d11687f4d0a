package rxinterop

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/** Bridges the app's single types to RxJava's [Single]. */
object SingleConversions {

    /** [source] as a plain [Single]: the same value or error, subscribed when it is. */
    @JvmStatic
    fun <T : Any> asSingle(source: SingleSource<T>): Single<T> = Single.wrap(source)
}
