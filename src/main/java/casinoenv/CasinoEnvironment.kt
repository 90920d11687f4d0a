package casinoenv

/**
 * The casino's environment (its web addresses): the EGT demo page's address prefix (a game page that
 * reloads in demo mode), the address prefix a game page goes to when it closes (its "/deposit"
 * page asks for a deposit; null: not configured), and the base address and format of shared game
 * links.
 */
data class CasinoEnvironment(
    val egtDemoUrl: String,
    val gameCloseUrl: String?,
    val shareBaseUrl: String,
    val shareFormat: String,
)
