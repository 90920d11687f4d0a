package playerodds

/**
 * The top player odds of a sport's events (to score, to assist...): one entry a player, with the
 * event and the odd's uuid that puts the pick on the betslip. Sports without them have none.
 */
data class TopPlayerOddsData(
    val entries: List<Entry>,
) {
    data class Entry(
        val eventId: String,
        val playerName: String,
        val marketName: String?,
        val oddUuid: String,
        val oddValue: Double,
    )
}
