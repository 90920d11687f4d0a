package com.norrivia.user.data.rest.model.bonus

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One bonus of the player (api/v3/getPlayerBonuses, or awarded by a promotion): its id, the
 * product it is for, how it is completed, its state, amounts and dates.
 *
 * BonusMapper reads it through the API model's short accessors (a() .. v()); PromotionMapperImpl
 * through the named properties. Both read the same fields.
 */
data class ApiBonus(
    val bonusId: String? = null,
    val name: String? = null,
    val product: ApiBonusProduct? = null,
    val config: ApiBonusConfig? = null,
    val type: ApiBonusType? = null,
    val state: ApiBonusState? = null,
    /** The bonus amount (the money, stake or spins value that it grants). */
    val amount: Double? = null,
    /** When the bonus ends, as the API sends it (ISO-8601). */
    val expiryDate: String? = null,
    val startDate: String? = null,
    val updatedDate: String? = null,
    /** The amount already created (released) of a completion bonus or free bet. */
    val createdAmount: Double? = null,
    /** The amount of the bonus in progress (used so far). */
    val progressAmount: Double? = null,
    /** The total of a completion bonus (its target). */
    val totalAmount: Double? = null,
    /** A second amount shown when the first is missing. */
    val secondaryAmount: Double? = null,
    /** The wagering target and what is left of it. */
    val wageringAmount: Double? = null,
    val remainingWagering: Double? = null,
    val maxWinPercent: Double? = null,
    val freeSpinsCount: Double? = null,
    val freeSpinAmount: Int? = null,
    val priceTypeCode: Int? = null,
    /** Whether a sport bonus is completed by wagering; null when the API does not say. */
    @SerializedName("wagering")
    val isWagering: Boolean? = null,
    /** What the bonus is limited to (games, odds, ticket kind, sports, tournaments, events). */
    val included: ApiBonusIncluded? = null,
) {
    fun a(): DateTime? = parseDate(updatedDate)
    fun b(): String? = bonusId
    fun c(): Double? = createdAmount
    fun d(): ApiBonusConfig? = config
    fun e(): Int? = freeSpinAmount
    fun f(): DateTime? = parseDate(startDate)
    fun g(): DateTime? = parseDate(expiryDate)
    fun h(): Double? = freeSpinsCount
    fun i(): ApiBonusIncluded? = included
    fun j(): Double? = totalAmount
    fun k(): Double? = secondaryAmount
    fun l(): String? = name
    fun m(): Int? = priceTypeCode
    fun n(): ApiBonusProduct? = product
    fun o(): Boolean? = isWagering
    fun p(): ApiBonusState? = state
    fun q(): Double? = progressAmount
    fun r(): Double? = maxWinPercent
    fun s(): ApiBonusType? = type
    fun t(): Double? = amount
    fun u(): Double? = wageringAmount
    fun v(): Double? = remainingWagering

    private fun parseDate(value: String?): DateTime? =
        value?.takeIf { it.isNotBlank() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }
}
