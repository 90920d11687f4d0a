package tvchannelsui

/**
 * One channel row of a match's TV channels dialog: the channel's [name], when it broadcasts the
 * match ([time], "18:00 - 20:00", null when unknown), the regions it broadcasts in ([regions]),
 * and whether it is drawn on the dark theme.
 */
data class TvChannelRow(
    val id: String,
    val name: String,
    val time: String?,
    val regions: String?,
    val isDarkTheme: Boolean,
)
