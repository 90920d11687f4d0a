package app.offer.horizontal

/**
 * A horizontal row of event items over the sports tab's list (the popular super bets, ≈RensaTor):
 * its [title] and its [items], each an event with the odds that make it up.
 */
data class HorizontalEventsSection(
    val title: CharSequence,
    val items: List<Any>,
)
