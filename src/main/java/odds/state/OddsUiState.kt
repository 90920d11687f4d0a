/*
 * Top-level state of the odds screen: a base view model with optional header and summary state,
 * plus three flags.
 */
package odds.state

import listdata.BaseViewModel
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState

/**
 * Header and summary are nullable, so either can be absent, while baseViewModel is required.
 */
internal data class OddsUiState(
    val baseViewModel: BaseViewModel,
    val oddsHeaderUiState: OddsHeaderUiState?,
    val pellaDexSummaryUiState: PellaDexSummaryUiState?,
    val isPellaDexContentAvailable: Boolean,
    val shouldShowZalsaZoDialog: Boolean,
    val shouldShowZalsaZoPromo: Boolean,
)
