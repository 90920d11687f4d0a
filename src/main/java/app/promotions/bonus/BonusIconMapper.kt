/*
 * Turns a promotion's bonus type into a BonusIconUiModel holding a fixed integer icon id, with one
 * id per bonus type.
 */
package app.promotions.bonus

import localization.LocalizationManager
import mapper.BaseMapper3
import app.promotion.ui.BonusIconUiModel
import app.promotion.ui.PromotionBonusIconMapperInputModel
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType

class BonusIconMapper(
    localizationManager: LocalizationManager
) : BaseMapper3(localizationManager) {

    /**
     * The `when` has no else branch and is used as an expression, so it lists every BonusType;
     * adding a type breaks compilation until a case is added here.
     */
    fun mapIconRes(input: PromotionBonusIconMapperInputModel): BonusIconUiModel =
        BonusIconUiModel(
            iconRes = when (input.bonusType) {
                BonusType.CASINO -> 2131231928

                BonusType.SPORT_WAGERING -> 2131232541

                BonusType.FREE_BET -> 2131231762

                BonusType.FREE_SPINS -> 2131231970
            }
        )
}
