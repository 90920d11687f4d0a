/*
 * Serves as an RxJava mapping step beside QuaveRaService. Kind 0 opens a stream from a
 * signatures-and-config pair through the service's openStream. Other kinds read each event with
 * the service's gson and keep the event's code with the result.
 */
package app.coroutine

import androidx.lifecycle.q0_2
import apiconfig.CasinoApiConfig
import app.sse.EventHolder
import app.sse.RxSse
import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import com.norrivia.casino.data.model.quavera.ApiTableStateResponseWrapper
import java.util.Locale
import io.reactivex.rxjava3.functions.Function

// Kind 0 opens the table state diff stream, any other kind parses a stream event.
class TableStateFunction(
    private val quaveRaService: QuaveRaService,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> {
            val (signatures, config) = value as Pair<RxSse, CasinoApiConfig>
            // The country code is lowercased with Locale.ROOT, so "DE" yields api/de/v2/diff
            // whatever the device locale, and a null code yields api//v2/diff.
            quaveRaService.openStream(
                signatures,
                q0_2.l(
                    config.quaveRaBaseUrl,
                    "api/[COUNTRY_PLACEHOLDER]/v2/diff".replace(
                        "[COUNTRY_PLACEHOLDER]",
                        config.countryCode.orEmpty().lowercase(Locale.ROOT)
                    )
                ),
                25L
            )
        }
        else -> {
            val holder = value as EventHolder
            val apiResponses =
                quaveRaService.gson
                    .g(TableStateListType().type, holder.json) as List<ApiTableStateResponse>
            ApiTableStateResponseWrapper(holder.code, apiResponses)
        }
    }
}
