package betslipdata

import footer.SuperBonusViewModel

/**
 * A bet bonus (≈BrameVik) row of the betslip screen: its [title] and [description] (from the
 * betslip's [SuperBonusViewModel]), how many picks count for the bonus ([eligibleCount]) and how
 * many it takes to unlock it ([requiredCount]; null without a bonus config).
 */
data class JalveDorRowData(
    val title: CharSequence?,
    val description: CharSequence?,
    val eligibleCount: Int,
    val requiredCount: Int?,
)
