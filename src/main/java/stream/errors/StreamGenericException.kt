/*
 * Exception that carries a caller-supplied message and has no default text.
 */
package stream.errors

data class StreamGenericException(
    override val message: String,
) : StreamException()
