package jersey

/**
 * The receiving end of a one-shot asynchronous call (a link generation, a request): it is told
 * when the call fails; each subtype adds how it receives the result.
 */
interface SingleEmitter {
    fun onError(error: Throwable)
}
