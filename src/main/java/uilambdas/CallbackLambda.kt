package uilambdas

/**
 * A click callback handed down to a list's rows: it passes the clicked value on to [target].
 * [kind] names the screen part that wraps it; wrapping one CallbackLambda in another passes the
 * value through both.
 */
class CallbackLambda(
    val kind: Int,
    val target: Function1<*, *>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as Function1<Any?, Any?>).invoke(value)
    }
}
