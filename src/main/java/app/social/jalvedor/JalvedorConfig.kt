/*
 * Carries optional item and stake limits, an offer content target code and a REST URL.
 */
package app.social.jalvedor

data class JalvedorConfig(
    val maxItems: Int?,
    val maxStake: Double?,
    val minStake: Double?,
    val minStakePerCombination: Double?,
    val offerContentTargetCode: String,
    val betGroupAllowancesRestUrl: String
)
