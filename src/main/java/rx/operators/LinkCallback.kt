package rx.operators

import jersey.SingleEmitter

/**
 * Completes the single of a link generation ([emitter]): with the generated link, or with the
 * error of the generator.
 */
class LinkCallback(
    private val emitter: io.reactivex.rxjava3.core.SingleEmitter<String>,
) : SingleEmitter {

    fun onSuccess(link: String) {
        emitter.onSuccess(link)
    }

    override fun onError(error: Throwable) {
        emitter.tryOnError(error)
    }
}
