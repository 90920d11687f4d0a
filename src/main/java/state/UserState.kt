package state

/**
 * What the betslip rules know about the user when they are built: the user's [settings], of which
 * the rules read the stake tax rate.
 */
data class UserState(
    val settings: Settings = Settings(),
) {
    /** The user's betting settings: [taxRate] is the stake tax as a fraction, null for the country's. */
    data class Settings(
        val taxRate: Double? = null,
    )
}
