package functions

/**
 * A mapping step that turns one untyped value into another (an Rx map step over untyped
 * streams); each implementation picks its mapping from its own state.
 */
fun interface ValueMapper {
    fun apply(value: Any?): Any?
}
