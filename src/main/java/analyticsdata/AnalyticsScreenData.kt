package analyticsdata

/** The screen-open analytics of a stats screen: its screen type (the sport) and the opponent it shows. */
data class AnalyticsScreenData(
    val analyticScreenType: String,
    val opponentId: String? = null,
)
