/*
 * Maps an API and config pair to a state request on a per-country URL.
 */
package app.quavera.data

import apiconfig.CasinoApiConfig
import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object TableStateUrlMapper : Function<Pair<TableStateApi, CasinoApiConfig>, Single<List<ApiTableStateResponse>>> {
    /**
     * Example: base B/ and country DE give B/api/de/v2/state; a null country gives
     * B/api//v2/state.
     */
    override fun apply(pair: Pair<TableStateApi, CasinoApiConfig>) = pair.let { (api, config) ->
        api.fetchState(config.quaveRaBaseUrl + "api/[COUNTRY_PLACEHOLDER]/v2/state".replace(
                    oldValue = "[COUNTRY_PLACEHOLDER]",
                    newValue = config.countryCode.orEmpty().lowercase()
                ))
    }
}
