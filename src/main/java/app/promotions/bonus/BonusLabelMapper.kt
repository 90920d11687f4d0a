/*
 * Picks a localized label for a bonus based on its concrete subclass and wraps it in
 * BonusNameUiState. Each bonus class maps to its own localization key, and a missing bonus gives
 * an empty label. The localize call comes from the BaseMapper3 base, which is built with the
 * injected LocalizationManager.
 */
package app.promotions.bonus

import app.bonus.models.BetBonusItem
import app.bonus.models.BingoBonus
import app.bonus.models.Bonus2
import app.bonus.models.BonusRowModelAlt
import app.bonus.models.CasinoBonus
import app.bonus.models.FreeBetBonus
import app.bonus.models.FreeSpinsBonus
import localization.LocalizationManager
import mapper.BaseMapper3
import app.promotion.ui.BonusNameMapperInputModel
import app.promotion.ui.BonusNameUiState

class BonusLabelMapper(
    localizationManager: LocalizationManager
) : BaseMapper3(localizationManager) {

    /**
     * The `when` has no else branch, so these six subclasses plus null must cover every possible
     * Bonus2 value; a new subclass needs a branch here. Branches are checked top to bottom, so a
     * class matching two `is` checks gets the first label.
     */
    fun mapLabel(input: BonusNameMapperInputModel): BonusNameUiState =
        BonusNameUiState(
            bonusName = when (val bonus: Bonus2? = input.bonus) {
                is FreeSpinsBonus -> localize("martech.bonus.overview.label_free-spins")

                is BetBonusItem -> localize("martech.bonus.overview.label_sport")

                is BingoBonus -> localize("martech.bonus.overview.label_bingo")

                is CasinoBonus -> localize("martech.bonus.overview.label_casino")

                is FreeBetBonus -> localize("martech.bonus.overview.label_free-bet")

                is BonusRowModelAlt -> localize("martech.bonus.overview.label_virtuals")

                // No lookup is done for a null bonus; the label is simply empty.
                null -> ""
            }
        )
}
