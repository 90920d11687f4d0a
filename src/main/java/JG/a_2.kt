package JG

/**
 * An API call made by one string (an id or a path) in a stream's flatMap; [a] returns the call's
 * source (a Single or Completable) for the stream to subscribe to.
 */
fun interface a_2 {
    fun a(id: String): Any
}
