package app.bonus.ui

/**
 * The heading row of a promotion's details ("rules" and the like): the localized, possibly
 * styled heading text.
 */
data class PromotionHeading(val heading: CharSequence)
