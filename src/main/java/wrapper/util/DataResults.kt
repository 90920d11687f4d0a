package wrapper.util

import result.DataResult
import result.DataSuccess

/** A loaded result holding this value. */
fun <T> T.toDataResult(): DataResult<T> = DataResult(DataSuccess(this))
