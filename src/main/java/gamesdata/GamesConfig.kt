package gamesdata

import com.norrivia.casino.data.model.games.ApiCasinoConfig

/** The lobby's settings: the base URL of the game images, the player's currency, whether jackpots show. */
data class GamesConfig(
    val baseUrl: String,
    val currency: String,
    val jackpotsEnabled: Boolean,
) {
    companion object {
        fun from(api: ApiCasinoConfig, defaultBaseUrl: String): GamesConfig = GamesConfig(
            baseUrl = api.imageBaseUrl?.takeIf { it.isNotBlank() } ?: defaultBaseUrl,
            currency = api.currency.orEmpty(),
            jackpotsEnabled = api.jackpotsEnabled ?: false,
        )
    }
}
