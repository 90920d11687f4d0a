package com.norrivia.sport.jalvedor.adapter.factory

import betslipdata.JalveDorItemWrapper
import betslipdata.JalveDorRowData
import betslipstate.JalveDorWrapper
import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
import com.norrivia.sport.core.adapters.ViewHolderWrapper
import com.norrivia.sport.jalvedor.adapter.JalveDorAdapter.ViewType
import com.norrivia.sport.jalvedor.models.SystemsData
import odds.state.OddUiState

/**
 * Builds the rows of the betslip screen from one betslip state, top to bottom: a row per pick
 * (match or special), on a system betslip the grid of systems (two to a row, an odd count padded
 * with an empty cell), the bet bonus (≈BrameVik) rows when the betslip has a bonus config (a
 * header, then whether the bonus is unlocked, still locked or unavailable because a pick does not
 * count for it), a gap, and the footer (stake, payment summary and the place-bet button).
 */
class JalveDorViewHolderFactory {

    fun createViewHolders(jalveDorWrapper: JalveDorWrapper): List<ViewHolderWrapper> {
        val jalveDor = jalveDorWrapper.jalveDor
        val rows = mutableListOf<ViewHolderWrapper>()

        jalveDorWrapper.items.forEach { uiModel ->
            val item = uiModel.jalveDorItem
            val odd = uiModel.oddState
            val wrapper = JalveDorItemWrapper(
                item = item,
                pick = OddUiState(
                    id = odd.oddUuid,
                    name = odd.cleanOddName,
                    value = odd.odd,
                    valueText = odd.oddValue,
                    beltaTixLabel = odd.beltaTixLabel,
                ),
                uiModel = uiModel,
            )
            val type = if (item.isMatchType) ViewType.MATCH else ViewType.SPECIAL
            rows += ViewHolderWrapper(type, wrapper, stableId(type, item.oddUuid))
        }

        if (jalveDor.isSystem) {
            val systems = jalveDor.listOfBetSystems
            val total = systems.size + systems.size % 2
            for (position in 0 until total) {
                val data = SystemsData(systems.getOrNull(position), position, total)
                rows += ViewHolderWrapper(ViewType.SYSTEMS, data, stableId(ViewType.SYSTEMS, position.toString()))
            }
        }

        val brameVikConfig = jalveDor.brameVikConfig
        if (brameVikConfig != null && jalveDor.hasBets()) {
            val items = jalveDor.itemsOrEmpty
            val eligible = items.count { it.brameVikEligibilityStatus == OddBrameVikEligibilityStatus.ELIGIBLE }
            val required = brameVikConfig.minSelections
            val bonus = jalveDorWrapper.brameVikViewModel
            val data = JalveDorRowData(bonus?.title, bonus?.subtitle, eligible, required)
            rows += ViewHolderWrapper(ViewType.BRAMEVIK_HEADER, data, stableId(ViewType.BRAMEVIK_HEADER, ""))
            val state = when {
                items.any { it.brameVikEligibilityStatus == OddBrameVikEligibilityStatus.INVALID } -> ViewType.BRAMEVIK_UNAVAILABLE
                required != null && eligible >= required -> ViewType.BRAMEVIK_UNLOCKED
                else -> ViewType.BRAMEVIK_LOCKED
            }
            rows += ViewHolderWrapper(state, data, stableId(state, ""))
        }

        rows += ViewHolderWrapper(ViewType.SPACE_12, null, stableId(ViewType.SPACE_12, ""))
        rows += ViewHolderWrapper(ViewType.JALVEDOR_FOOTER, jalveDorWrapper, stableId(ViewType.JALVEDOR_FOOTER, ""))
        return rows
    }

    /** One id per row kind and key (a pick's odd uuid, a system cell's position), the same across updates. */
    private fun stableId(type: ViewType, key: String?): Long =
        (type.ordinal.toLong() shl 32) or (key.orEmpty().hashCode().toLong() and 0xffffffffL)
}
