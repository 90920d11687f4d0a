package communitygrid

/** The span and key functions of the communities grid. */
object GridLambdas {
    /** Section headers take the whole line. */
    @JvmField
    val HEADER_SPAN: (Int) -> Int = { maxLineSpan -> maxLineSpan }

    /** The footer takes the whole line. */
    @JvmField
    val FOOTER_SPAN: (Int) -> Int = { maxLineSpan -> maxLineSpan }

    /** A community takes one column. */
    @JvmField
    val ITEM_SPAN: (Any?) -> Any? = { 1 }

    /** A community is keyed by itself, so equal communities share a key. */
    @JvmField
    val ITEM_KEY: (Any?) -> Any? = { item -> item?.hashCode() ?: 0 }
}
