package analytics

/** The page whose list a statistic's info was tapped in, as the tap is reported (e.g. the match's stats). */
data class ClickContext(val screenName: String)
