package app.casino

import com.norrivia.casino.data.model.games.ApiCasinoGame
import servicestatus.ServicesStatus

/** The games of the lobby with the casino services' status and the last action they were read at. */
data class CasinoGamesContainer(
    val games: List<ApiCasinoGame>,
    val servicesStatus: ServicesStatus,
    val lastAction: String?,
)
