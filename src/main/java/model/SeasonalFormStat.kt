/*
 * Holds one seasonal form stat: an optional icon, its quantity text and a last-item flag.
 */
package model

data class SeasonalFormStat(
    val icon: Int?,
    val quantity: String,
    val isLastInList: Boolean,
)
