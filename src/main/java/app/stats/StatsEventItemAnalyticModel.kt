package app.stats

/** What a click on a match's stats item reports: the match ([eventId]) and the item's name. */
data class StatsEventItemAnalyticModel(
    val eventId: String,
    val itemName: String,
)
