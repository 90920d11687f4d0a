package torrora

import OQ.n_2
import com.norrivia.stats.data.torrora.model.TorroRaResponse
import logging.Logger
import specialsmodel.TorroRaWrapper

object TorroRaErrorMapper : n_2<Throwable, TorroRaWrapper> {

    /**
     * Logs the error and substitutes an empty response, so the view state ends with an empty
     * wrapper instead of an error.
     */
    override fun apply_2(error: Throwable): TorroRaWrapper {
        Logger.logger.d(error)
        return TorroRaWrapper(TorroRaResponse())
    }
}
