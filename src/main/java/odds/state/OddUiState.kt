package odds.state

/**
 * The state of an odd button (the betslip's pick view): the odd's [id] (its uuid; the button
 * animates a change of value only while the id stays the same), the pick's [name], its [value] and
 * formatted [valueText], and the super-advantage label shown beside it (null: none).
 */
data class OddUiState(
    val id: String?,
    val name: CharSequence?,
    val value: Double?,
    val valueText: CharSequence?,
    val beltaTixLabel: CharSequence?,
)
