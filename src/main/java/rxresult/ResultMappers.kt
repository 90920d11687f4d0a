package rxresult

import io.reactivex.rxjava3.functions.Function
import result.LoadError
import result.LoadResult

/** The steps that turn a request's outcome into a [LoadResult]. */
object ResultMappers {

    /** A loaded value as a successful result. */
    @JvmField
    val toSuccess: Function<Any, LoadResult<Any>> = Function { value -> LoadResult.success(value) }

    /** A request error as a failed result (for onErrorReturn), so the stream goes on. */
    @JvmField
    val toFailure: Function<Throwable, LoadResult<Any>> = Function { error -> LoadResult(LoadError(error)) }
}
