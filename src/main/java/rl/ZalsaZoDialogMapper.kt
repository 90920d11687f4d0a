package rl

import com.norrivia.offer.feature.match.odds.model.OddsState
import zalsazo.ZalsaZoUiState

/**
 * The stats checker (≈ZalsaZo) of an odds page: shown only where the event has one ([checker]
 * from the stats provider); its dialog until the user has seen it, its promo until the user closed
 * it or tried the checker out.
 */
class ZalsaZoDialogMapper {
    fun map(checker: ZalsaZoUiState?, state: OddsState): ZalsaZoUiState? = checker?.let {
        ZalsaZoUiState(
            isDialogVisible = it.isDialogVisible && !state.isZalsaZoDialogShown,
            isPromoVisible = it.isPromoVisible && !state.isNewZalsaZoPromoClosed && !state.isBetPlannerTriedOut,
        )
    }
}
