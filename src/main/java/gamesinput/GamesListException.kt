package gamesinput

/** A failure of the games list's stream, as it is logged. */
class GamesListException(cause: Throwable) : Exception("Games list failed: ${cause.message}", cause)
