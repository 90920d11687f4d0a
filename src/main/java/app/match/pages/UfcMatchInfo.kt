package app.match.pages

/**
 * The UFC fight of a match, for its widget tabs: the offer event and the fight's id; a [hidden]
 * fight (or one not known to be shown, null) gets only the matchup and tape widgets.
 */
data class UfcMatchInfo(
    val offerEventId: String?,
    val matchId: String?,
    val hidden: Boolean? = null,
)
