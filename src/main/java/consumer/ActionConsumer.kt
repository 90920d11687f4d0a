package consumer

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each item to [target]; [mode] is the id of the call site. Mode 1: [target] is an Rx
 * subject (an [Observer]) that the item is pushed into, so its subscribers get it.
 */
class ActionConsumer(private val target: Any?, private val mode: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(item: Any) {
        when (mode) {
            1 -> (target as Observer<Any>).onNext(item)
            else -> throw IllegalArgumentException("ActionConsumer has no mode $mode")
        }
    }
}
