package async

/** Where a piece of work sends what it found. */
interface ResultSender
