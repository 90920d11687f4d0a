package app.proceed

/** A step that the user confirms: [proceed] carries it out and returns once it is done. */
interface ProceedHandler {
    suspend fun proceed()
}
