package stream.errors

/**
 * Why a stream preview can't be played: not logged in, not allowed, geolocation or a generic
 * failure. Each variant carries its message.
 */
sealed class StreamException : Exception() {
    abstract override val message: String
}
