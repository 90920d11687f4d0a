package transform

import io.reactivex.rxjava3.functions.Function
import result.DataResult

/** Wraps a loaded value, by [kind]: 1 a successful [DataResult] of it. */
class DataResultMapper(private val kind: Int) : Function<Any, DataResult<Any>> {
    override fun apply(value: Any): DataResult<Any> = when (kind) {
        1 -> DataResult.success(value)
        else -> throw IllegalArgumentException("No result mapping of kind $kind")
    }
}
