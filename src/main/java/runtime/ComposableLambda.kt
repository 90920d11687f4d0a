package runtime

/**
 * A piece of composable content as the lazy list and grid builders hold it: the [block] that draws
 * it (a content lambda such as uilambdas.ContentLambda or rowlambdas.RowContentLambda), whether
 * its reads are [tracked] for recomposition, and the group [key] under which it is composed.
 */
class ComposableLambda(
    val block: Function<*>,
    val tracked: Boolean,
    val key: Int,
) {
    /**
     * Runs the block with [args]: no argument for an item's own content, the index for a row of
     * an items() call. Blocks of any other shape are not content and are rejected.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(vararg args: Any?): Any? = when (args.size) {
        0 -> (block as Function0<Any?>).invoke()
        1 -> (block as Function1<Any?, Any?>).invoke(args[0])
        2 -> (block as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
        else -> throw IllegalArgumentException("content takes at most two arguments, got ${args.size}")
    }
}
