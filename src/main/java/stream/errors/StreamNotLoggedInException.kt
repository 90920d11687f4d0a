/*
 * Not-logged-in stream exception; its message has no default and must be passed in.
 */
package stream.errors

data class StreamNotLoggedInException(
    override val message: String,
) : StreamException()
