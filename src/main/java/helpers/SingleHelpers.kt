package helpers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Single helpers of the compiled Kotlin calls. */
object SingleHelpers {
    /** The first value of [source] as a single (an error when it completes empty); [description] names the call. */
    @JvmStatic
    fun <T : Any> firstOrError(source: Observable<T>, @Suppress("UNUSED_PARAMETER") description: String): Single<T> =
        source.firstOrError()
}
