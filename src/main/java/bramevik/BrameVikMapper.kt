package bramevik

import betslipstate.BrameVikInput
import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import footer.SuperBonusViewModel
import localization.LocalizationManager

/**
 * Maps a betslip and the bet bonus (≈BrameVik) config to the bonus row of the betslip: how many of
 * the picks count towards the bonus, the percentage they reach and how many more picks the next
 * step needs. Without a config, or on a betslip without picks, there is no row (null).
 */
class BrameVikMapper(
    private val localizationManager: LocalizationManager,
) {

    fun map(input: BrameVikInput): SuperBonusViewModel? {
        val config = input.config ?: return null
        val items = input.jalveDor.itemsOrEmpty
        if (items.isEmpty() || config.breakpoints.isEmpty()) return null

        // Picks without a status from the offer count as eligible, as they do for the calculation.
        val eligibleCount = items.count { it.brameVikEligibilityStatus != OddBrameVikEligibilityStatus.INVALID }
        val percentage = config.percentageFor(eligibleCount)
        val nextBreakpoint = config.breakpoints.keys.filter { it > eligibleCount }.minOrNull()

        val title = if (percentage > 0) {
            localizationManager.getString("label_jalvedor_bramevik_unlocked", percentage)
        } else {
            localizationManager.getString(
                "label_jalvedor_bramevik_locked",
                (config.minSelections ?: eligibleCount) - eligibleCount,
            )
        }
        val subtitle = nextBreakpoint?.let {
            localizationManager.getString(
                "label_jalvedor_bramevik_next",
                it - eligibleCount,
                config.breakpoints.getValue(it),
            )
        } ?: localizationManager.getString("label_jalvedor_bramevik_max", config.maxPercentage)

        // The preview has room for the row only once a bonus is reached; the betslip screen shows
        // the way there as well.
        val isVisible = when (input.viewType) {
            BrameVikViewType.PREVIEW -> percentage > 0
            else -> true
        }
        return SuperBonusViewModel(title, subtitle, isVisible)
    }
}
