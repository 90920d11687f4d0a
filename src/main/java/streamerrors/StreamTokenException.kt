package streamerrors

/**
 * A stream provider's access token could not be had: the token request failed without an error
 * of its own, or it gave no token. The message says which provider and what went wrong.
 */
class StreamTokenException(override val message: String) : Exception(message)
