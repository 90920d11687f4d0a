package viewmodel

/**
 * One usage row under a welcome offer bonus heading (where and how the bonus can be used): its
 * label and description, and whether the divider under it is hidden (the last row of a bonus).
 * A tap on the row hands this model to the usage click listener.
 */
data class WelcomeOfferBonusUsage(
    val label: CharSequence,
    val description: CharSequence,
    val hideDivider: Boolean,
)
