package rest

/**
 * A device's subscription at the push service, as RestManager sends it: its push [token], the
 * signed-in player (none: null), the platform, whether the favourites' notifications are on, each
 * sport's channels that are on (by the channels' API prefixes), and the teams, matches and social
 * users followed.
 */
data class PushSubscription(
    val token: String,
    val userId: String?,
    val platform: String = "android",
    val favouritesEnabled: Boolean,
    val sports: List<Sport>,
    val teams: List<String>,
    val matches: List<Long>,
    val socialUsers: List<String>,
) {
    /** A sport's channels that are on. */
    data class Sport(
        val sportId: Int,
        val channels: List<String>,
    )
}
