package eventanalytics

/** "See all" of the popular events ("Popular_Events_See_All"): the sport and how many bets are shown. */
data class PopularEventsAnalyticData(
    val sportId: Int,
    val numberOfBets: Int,
)
