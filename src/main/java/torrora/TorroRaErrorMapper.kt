/*
 * Maps any error into an empty TorroRaResponse wrapper after logging it, so a stream ends with a
 * value instead of failing.
 */
package torrora

import io.reactivex.rxjava3.functions.Function
import com.norrivia.stats.data.torrora.model.TorroRaResponse
import logging.Logger
import specialsmodel.TorroRaWrapper

object TorroRaErrorMapper : Function<Throwable, TorroRaWrapper> {

    override fun apply(error: Throwable): TorroRaWrapper {
        Logger.logger.d(error)
        return TorroRaWrapper(TorroRaResponse())
    }
}
