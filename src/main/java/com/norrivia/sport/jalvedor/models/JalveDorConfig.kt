package com.norrivia.sport.jalvedor.models

/**
 * The betslip settings of the country: stake limits, the taxes taken from the stake and from the
 * winnings, and how many systems one ticket may play. The betslip validation reads them as
 * IJalveDorConfig.
 */
interface JalveDorConfig {
    /** The smallest and largest stake of a ticket. */
    val minSportStake: Double
    val maxSportStake: Double

    /** The smallest stake of one system combination. */
    val minStakePerCombination: Double

    /** The most systems that may be selected on one ticket. */
    val maxSystemNum: Int

    /** The tax taken from the stake, as a fraction (0.05 = 5 %); 0 for none. */
    val stakeTax: Double

    /** The tax taken from winnings above [winTaxTrashhold], as a fraction; 0 for none. */
    val winTax: Double
    val winTaxTrashhold: Double

    /** Whether a ticket may be played whose possible win is smaller than its stake. */
    val isWiningSmallerThanStakeEnabled: Boolean

    /** The currency that amounts are shown in ("EUR"). */
    val currency: String

    /**
     * The part of [amount] that is played after the stake tax: with [taxRate] (a fraction) when it
     * is given, else the country's [stakeTax]. Null when [amount] is null.
     */
    fun getStakeAfterTax(amount: Double?, taxRate: Double?): Double? {
        if (amount == null) return null
        val rate = taxRate ?: stakeTax
        return amount / (1.0 + rate)
    }
}
