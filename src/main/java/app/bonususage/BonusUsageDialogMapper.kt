package app.bonususage

import app.bonus.models.Bonus2
import localization.LocalizationManager
import mapper.BaseMapper3
import viewmodel.WelcomeOfferBonusUsage

/**
 * The usage rows of a bonus (where and how it can be used): one row with the bonus's name and the
 * page that tells more (its info address), else its description; the last row hides its divider.
 */
class BonusUsageDialogMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun mapUsages(bonus: Bonus2): List<WelcomeOfferBonusUsage> {
        val rows = listOf(
            (bonus.name ?: bonus.title).orEmpty() to (bonus.infoUrl ?: bonus.description).orEmpty(),
        ).filter { (label, description) -> label.isNotEmpty() || description.isNotEmpty() }
        return rows.mapIndexed { index, (label, description) ->
            WelcomeOfferBonusUsage(label, description, hideDivider = index == rows.lastIndex)
        }
    }
}
