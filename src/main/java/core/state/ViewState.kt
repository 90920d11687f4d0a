package core.state

/** The state of a screen's content as its presenter publishes it: [error] when a load failed. */
data class ViewState(
    val error: ViewError? = null,
)

/** A failed load of a screen's content: the [throwable] that ended it. */
data class ViewError(
    val throwable: Throwable,
)
