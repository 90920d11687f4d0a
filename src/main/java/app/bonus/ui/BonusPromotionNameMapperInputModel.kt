/*
 * Holds the promotion friendly name as the only input for a promotion name row.
 */
package app.bonus.ui

data class BonusPromotionNameMapperInputModel(
    val promotionFriendlyName: CharSequence
)
