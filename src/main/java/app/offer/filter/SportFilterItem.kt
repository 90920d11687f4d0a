package app.offer.filter

/** A sport to filter a list by: the sport's id (BetRadar's), its icon and its name. */
data class SportFilterItem(
    val sportId: Int,
    val iconUrl: String?,
    val name: String?,
)
