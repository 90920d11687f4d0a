/*
 * Receives both callbacks of TorroRaViewModel's load, with one instance each. Either way it
 * forwards a wrapper into the view model's subject, so a failed load still ends in an emission.
 */
package torrora

import io.reactivex.rxjava3.functions.Consumer
import com.norrivia.stats.data.torrora.model.TorroRaResponse
import logging.Logger
import specialsmodel.TorroRaWrapper

class TorroRaConsumer(
    private val viewModel: TorroRaViewModel,
    private val type: Int
) : Consumer<Any> {

    // 0: loaded response, otherwise: load error replaced by an empty response
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val torroRaWrapper = TorroRaWrapper(
                    value as TorroRaResponse
                )
                viewModel.requireSubject().onNext(torroRaWrapper)
            }
            else -> {
                // The error instance must receive a Throwable, or this cast throws
                // ClassCastException.
                val error = value as Throwable
                Logger.logger.d(error)
                viewModel.requireSubject().onNext(TorroRaWrapper(TorroRaResponse()))
            }
        }
    }
}
