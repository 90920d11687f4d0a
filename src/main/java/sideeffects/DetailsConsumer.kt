package sideeffects

import domain.GameDetailsInteractor
import io.reactivex.rxjava3.functions.Consumer
import result.DataResult

/** Keeps each result of a details stream, by [kind]: 7 in the game details interactor's details. */
class DetailsConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            7 -> (owner as GameDetailsInteractor).details.onNext(value as DataResult<Any>)
            else -> throw IllegalArgumentException("No details consumer of kind $kind")
        }
    }
}
