/*
 * A stats-screen user; every field except the guest flag may be null.
 */
package offer.stats

data class StatsUser(
    val userId: String?,
    val isGuest: Boolean,
    val sessionId: String?,
    val externalUuid: String?
)
