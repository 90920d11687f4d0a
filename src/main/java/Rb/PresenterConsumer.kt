package Rb

import io.reactivex.rxjava3.functions.Consumer

/**
 * A value callback of a presenter's stream, picked by [kind]: 9 runs [callback] with the first
 * value only (the screen's loaded data is reported once per subscription).
 */
class PresenterConsumer(
    private val presenter: Any,
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : Consumer<Any> {
    private var isReported = false

    override fun accept(value: Any) {
        when (kind) {
            9 -> if (!isReported) {
                isReported = true
                callback(value)
            }
            else -> throw IllegalArgumentException("No callback of kind $kind for ${presenter.javaClass.name}")
        }
    }
}
