package app.bonus

/**
 * One row of the betslip's payment summary: its [title], an optional [subtitle] under it, the
 * amount ([valueText]) and the currency shown next to the amount ([iconCurrency]; none for rows
 * that are not money, such as the total odds).
 */
data class BonusStakeViewModel(
    val title: CharSequence?,
    val subtitle: CharSequence? = null,
    val valueText: CharSequence?,
    val iconCurrency: String? = null,
)
