package ranking

/** A ranking table's [entries] (one row per ranked player or team), best first. */
data class RankingContent(val entries: List<Any>)
