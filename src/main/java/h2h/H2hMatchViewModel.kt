package h2h

/**
 * A match of the tennis head-to-head page's lists: its date and competition ([title]), both players ([topName] the
 * home one) with the winner marked, and its score ([score], sets won, "-" while unplayed).
 */
data class H2hMatchViewModel(
    val id: String,
    val date: String,
    val title: String?,
    val topName: String,
    val bottomName: String,
    val topWinner: Boolean,
    val bottomWinner: Boolean,
    val score: String,
)
