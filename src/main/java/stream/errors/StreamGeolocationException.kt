/*
 * Exception for stream previews blocked at the user's geolocation, with a preset default message.
 */
package stream.errors

data class StreamGeolocationException(
    override val message: String = "Stream preview is not available at this geolocation.",
) : StreamException()
