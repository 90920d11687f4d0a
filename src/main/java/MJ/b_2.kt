package MJ

/**
 * A user-service call made by one string (an id or a path) in a stream's flatMap; [b] returns the
 * call's source (a Single or Completable) for the stream to subscribe to.
 */
fun interface b_2 {
    fun b(id: String): Any
}
