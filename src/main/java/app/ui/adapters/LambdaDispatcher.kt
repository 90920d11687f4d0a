package app.ui.adapters

/**
 * A lambda that a row or mapper hands on: it takes one value (such as a promotion key) and gives
 * what the caller resolves for it (such as its colour).
 */
fun interface LambdaDispatcher {
    fun dispatch(value: Any?): Any?
}
