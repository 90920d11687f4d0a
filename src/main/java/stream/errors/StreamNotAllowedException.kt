/*
 * Exception for stream previews the user is not allowed to see, with a preset default message.
 */
package stream.errors

data class StreamNotAllowedException(
    override val message: String = "Stream preview is not allowed for the user.",
) : StreamException()
