package app.offer.odds

/**
 * One odd of a bet builder (≈PellaDex) market: its uuid, which the preview and build calls take in
 * their selected_odds_uuids, its name and its value.
 */
data class PellaDexOdd(
    val uuid: String,
    val name: String,
    val value: Double,
)
