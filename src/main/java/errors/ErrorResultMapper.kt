package errors

import io.reactivex.rxjava3.functions.Function
import result.DataResult

/** Turns a stream's error into a value, by [kind]: 1 the failed [DataResult] that [factory] makes of it. */
class ErrorResultMapper(
    private val kind: Int,
    private val factory: (Throwable) -> DataResult<Nothing>,
) : Function<Throwable, DataResult<Any>> {
    override fun apply(error: Throwable): DataResult<Any> = when (kind) {
        1 -> factory(error)
        else -> throw IllegalArgumentException("No error mapping of kind $kind")
    }
}
