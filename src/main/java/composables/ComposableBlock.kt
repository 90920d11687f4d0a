package composables

/**
 * A row's content of a lazy list ([content]), with whether it is tracked for recomposition
 * ([tracked]) and its key ([key]).
 */
class ComposableBlock(
    val content: Any,
    val tracked: Boolean,
    val key: Int,
)
