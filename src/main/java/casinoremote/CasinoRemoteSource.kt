package casinoremote

import casinoconfig.CasinoConfig
import io.reactivex.rxjava3.core.Single
import shared.ResponseHandlerImpl

/**
 * The casino games service: its client ([api], given to each subscriber), the current casino
 * settings ([config], a CasinoConfig) and the handler of game-launch answers.
 */
open class CasinoRemoteSource(
    private val apiSource: Single<CasinoGamesApi>,
    private val configSource: () -> CasinoConfig,
    val launchResponseHandler: Any = ResponseHandlerImpl(),
) {
    fun api(): Single<CasinoGamesApi> = apiSource

    fun config(): Any = configSource()
}
