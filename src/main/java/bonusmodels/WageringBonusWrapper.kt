package bonusmodels

/**
 * The betslip's wagering (sport) bonus row, for a stake above the player's cash: usable ([enabled])
 * when no rule of the bonus stands against the betslip, else [description] says why; [value], the
 * bonus money that the stake takes.
 */
data class WageringBonusWrapper(
    val enabled: Boolean,
    val description: CharSequence?,
    val value: Double,
) {
    /** What stands against the bonus (its [description]) while it can't be used; null when usable. */
    val message: CharSequence?
        get() = description.takeIf { !enabled }
}
