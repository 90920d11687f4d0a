package app.base

/** A list adapter that takes its rows from a presenter's content state (core.state.ResultState). */
interface ItemsAdapter {
    fun submitItems(items: List<Any>)
}
