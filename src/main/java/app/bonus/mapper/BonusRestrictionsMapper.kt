package app.bonus.mapper

import app.bonus.ui.BonusRestrictionUiModel
import app.bonus.ui.BonusRestrictionsMapperInputModel
import localization.LocalizationManager
import mapper.BaseMapper3
import org.joda.time.DateTime
import java.util.Locale

/**
 * The restriction rows of a bonus: what its value is, until when it can be used and where to read
 * more. The promo hub's reward card ([BonusRestrictionsMapperInputModel.isFromPromotionRewards])
 * shows only their labels.
 */
class BonusRestrictionsMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun mapItems(input: BonusRestrictionsMapperInputModel): List<BonusRestrictionUiModel> {
        val bonus = input.bonus
        return buildList {
            bonus.description?.takeIf { it.isNotBlank() }?.let { description ->
                add(BonusRestrictionUiModel(restrictionIcon = RESTRICTION_ICON, label = description))
            }
            bonus.expirationDate?.let { date: DateTime ->
                add(
                    BonusRestrictionUiModel(
                        restrictionIcon = EXPIRY_ICON,
                        label = localize("martech.bonus.label_expiry-date").append(" ")
                            .append(date.toString("dd.MM.yyyy.", Locale.getDefault())),
                    ),
                )
            }
        }
    }

    private companion object {
        const val RESTRICTION_ICON = 2131231767
        const val EXPIRY_ICON = 2131232769
    }
}
