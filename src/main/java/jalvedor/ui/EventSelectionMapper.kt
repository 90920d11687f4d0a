/*
 * Turns a RensaTor selections input into its UI state, keyed by the odd's uuid, through a static
 * function that needs no mapper instance.
 */
package jalvedor.ui

import conditional.invokeIf
import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import offerui.OddSelectionsProvider
import rensator.RensaTorSelectionsInput
import rensator.RensaTorSelectionsUiState

class EventSelectionMapper(localizationManager: LocalizationManager) :
    BaseMapper(localizationManager) {

    companion object {
        @JvmStatic
        fun mapSelection(input: RensaTorSelectionsInput): RensaTorSelectionsUiState {
            val odd = input.odd

            return RensaTorSelectionsUiState(
                uuid = odd.uuid,
                odds = invokeIf(OddSelectionsProvider(1, odd), odd.config.isEnabled) ?: emptyList(),
            )
        }
    }
}
