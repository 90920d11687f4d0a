package streamerrors

/** The stream can't be played in the user's country. */
typealias GeolocationException = stream.errors.StreamGeolocationException

/** The stream is only for logged-in users. */
typealias NotLoggedInException = stream.errors.StreamNotLoggedInException

/** The stream is only for users who have made a deposit. */
class NoDepositException(
    override val message: String = "Stream is available after a deposit.",
) : Exception(message)
