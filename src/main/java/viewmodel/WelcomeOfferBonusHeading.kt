package viewmodel

/**
 * The heading row of one bonus of the welcome offer: its title and the description below it.
 */
data class WelcomeOfferBonusHeading(
    val heading: CharSequence,
    val description: CharSequence,
)
