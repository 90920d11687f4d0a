package resultfactory

import result.DataEmpty
import result.DataResult
import result.DataSuccess

/**
 * The result of a lookup that may find nothing: the value as loaded data, or an empty result
 * when there is none (an AppsFlyer link whose parameters name no app link).
 */
fun <T : Any> toResult(value: T?): DataResult<T> =
    if (value != null) DataResult(DataSuccess(value)) else DataResult(DataEmpty())
