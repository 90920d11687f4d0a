package app.offer.list

/**
 * The super combo (daily ticket) row of the sports tab: its [title], its picks ([selections]), the
 * combined odds ([totalOdds], formatted) and the id of the row.
 */
data class SuperComboSection(
    val id: String,
    val title: CharSequence,
    val selections: List<odds.state.EventJalvedorEntry>,
    val totalOdds: CharSequence,
)
