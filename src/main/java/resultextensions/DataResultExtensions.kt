package resultextensions

import result.DataResult
import result.DataSuccess

/** The loaded data of this result, or [default] when it didn't load. */
@Suppress("UNCHECKED_CAST")
fun <T> DataResult<T>.getOrDefault(default: T): T = (value as? DataSuccess<T>)?.elem ?: default
