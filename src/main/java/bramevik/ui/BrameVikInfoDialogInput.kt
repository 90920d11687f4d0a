package bramevik.ui

import com.norrivia.sport.jalvedor.bramevik.model.BrameVikInvalidReason

/**
 * What the bet bonus (≈BrameVik) info dialog is built from when the player taps the bonus row:
 * whether the bonus is reached ([isUnlocked]), whether the betslip qualifies at all ([isEligible],
 * else [invalidReason] says why) and whether the top step is reached ([isMaxReached]); the values
 * that its texts show: the bonus reached ([unlockedTitleValue], [unlockedSummaryValue]), the picks
 * counted so far ([lockedSummaryValue]) and needed ([requiredCount]), the unit after the summary
 * figure ([summarySuffix]) and the value and text of the description ([descriptionValue],
 * [descriptionText]).
 */
data class BrameVikInfoDialogInput(
    val isUnlocked: Boolean,
    val isEligible: Boolean,
    val isMaxReached: Boolean,
    val unlockedTitleValue: String?,
    val unlockedSummaryValue: Double?,
    val lockedSummaryValue: Int,
    val requiredCount: Int,
    val summarySuffix: String?,
    val invalidReason: BrameVikInvalidReason?,
    val descriptionValue: String?,
    val descriptionText: String?,
)
