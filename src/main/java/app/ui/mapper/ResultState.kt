package app.ui.mapper

/** A screen part's loaded content (as opposed to its loading or error state). */
data class ResultState<T>(
    val data: T,
)

/** [data] as the loaded content of a screen part. */
fun <T> toResultState(data: T): ResultState<T> = ResultState(data)
