package footer

/**
 * The bet bonus (≈BrameVik, super bonus) row of the betslip footer: its [title] (the bonus reached
 * or the picks still needed) and [subtitle] (what it takes to reach the next step), and whether the
 * row is shown at all ([isVisible]; the footer shows it on a system betslip only when the betslip
 * has a bonus amount).
 */
data class SuperBonusViewModel(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val isVisible: Boolean,
)
