package casinoconfig

/**
 * The casino's remote settings: whether the lobby is split by game type ([gameTypesEnabled]),
 * whether the v2 games API is used, the lobby's and site's ids at the games service, where games are
 * launched ([launchHost] + [launchPath], joined as they are), and the platform name sent with
 * free-to-play games.
 */
data class CasinoConfig(
    val gameTypesEnabled: Boolean = false,
    val useV2Api: Boolean = false,
    val lobbyId: String? = null,
    val siteCode: String? = null,
    val launchHost: String = "",
    val launchPath: String = "",
    val platform: String? = null,
)
