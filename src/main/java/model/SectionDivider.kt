package model

/** The divider between two competitions of an event list, drawn in the colour of [colorAttr]. */
data class SectionDivider(
    val colorAttr: Int,
)
