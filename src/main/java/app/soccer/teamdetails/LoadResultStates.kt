package app.soccer.teamdetails

import result.LoadResult

/** Whether the load finished with data (neither still loading nor failed). */
internal fun LoadResult<*>.isLoaded(): Boolean = isSuccess
