package app.promotions.model

/** The description row of the welcome offer card, shown when bonus details are off. */
data class WelcomeOfferLabel(val label: CharSequence)
