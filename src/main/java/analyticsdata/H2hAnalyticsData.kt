package analyticsdata

/** The params of a head-to-head page's click event: the clicked item's id and name, the sport's id. */
data class H2hAnalyticsData(
    val id: String,
    val name: String,
    val sportId: Int,
    val competitionId: String?,
)
