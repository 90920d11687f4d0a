package singles

import io.reactivex.rxjava3.core.Single
import result.DataResult

/** Turns loads into results. */
object SingleResults {
    /** [source]'s value as a loaded result, or its error as a failed one (the Single itself never fails). */
    @JvmStatic
    fun <T : Any> wrapSingle(source: Single<T>): Single<DataResult<T>> =
        source.map { DataResult.success(it) }.onErrorReturn { DataResult.error(it) }
}
