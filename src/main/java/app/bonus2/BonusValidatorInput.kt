package app.bonus2

/**
 * Pairs every candidate bonus with one jalvedor.
 */
data class BonusValidatorInput(
    val bonuses: List<Bonus>,
    val jalvedorData: JalvedorData
)
