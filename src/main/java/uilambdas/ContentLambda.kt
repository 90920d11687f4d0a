package uilambdas

/**
 * Content that shows one [value] (a label, a title, a section header) with no callback. [kind]
 * names the content it draws.
 */
class ContentLambda(
    val kind: Int,
    val value: Any?,
) : () -> Any? {
    override fun invoke(): Any? = value
}
