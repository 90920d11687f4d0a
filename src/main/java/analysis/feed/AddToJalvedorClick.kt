package analysis.feed

/**
 * Add to jalvedor click.
 *
 * @param itemIndex is the index of the clicked item.
 */
internal data class AddToJalvedorClick(
    val playerId: String,
    val analysisId: String,
    val eventId: String,
    val oddUuid: String,
    val itemIndex: Int
) : ClickEvent
