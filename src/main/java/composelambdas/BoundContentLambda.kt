package composelambdas

/**
 * Content that shows [value] (a section, an empty state, a summary, a footer) and calls
 * [callback] when the user acts on it. [kind] names the content it draws.
 */
class BoundContentLambda(
    val value: Any?,
    val kind: Int,
    val callback: Function1<*, *>,
) : () -> Any? {

    override fun invoke(): Any? = value

    /** The user acted on the content: [event] goes to the callback. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: Any?): Any? = (callback as Function1<Any?, Any?>).invoke(event)
}
