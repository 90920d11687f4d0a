package app.promotion.ui

import androidx.annotation.DrawableRes

/**
 * The icon of a promotion's bonus type (casino, sport wagering, free bet, free spins), as
 * BonusIconMapper picks it.
 */
data class BonusIconUiModel(
    @DrawableRes val iconRes: Int,
)
