/*
 * Both kinds depend on BingoService: kind 0 calls its openStream with the pair's RxSse, and other
 * kinds read the Gson behind its gsonLazy. Each instance therefore fills one role, fixed when it
 * is constructed.
 */
package app.coroutine

import androidx.lifecycle.q0_2
import apiconfig.CasinoApiConfig
import app.sse.EventHolder
import app.sse.RxSse
import com.google.gson.b_2 as Gson
import com.norrivia.casino.data.model.bingo.ApiBingoResponse
import io.reactivex.rxjava3.functions.Function

// Kind 0 opens the bingo stream for the configured country, any other kind parses a stream event.
class BingoStreamFunction(
    private val bingoService: BingoService,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> {
            val (signatures, config) = value as Pair<RxSse, CasinoApiConfig>
            bingoService.openStream(
                signatures,
                q0_2.l(
                    config.bingoBaseUrl,
                    "api/[COUNTRY_PLACEHOLDER]/pragmatic/v2/bingo/stream".replace(
                        "[COUNTRY_PLACEHOLDER]",
                        config.countryCode.orEmpty()
                    )
                ),
                25L
            )
        }
        else -> {
            // A value that is not an EventHolder throws ClassCastException here.
            val holder = value as EventHolder
            (bingoService.gsonLazy.value as Gson)
                .g(BingoResponseType().type, holder.json) as ApiBingoResponse
        }
    }
}
