package presenter

import rensator.RensaTorFooterUiState

/** Hears the footer (take button) of a Norrivia (bet builder offer) card of the match odds list. */
interface SuperBetsPresenter {
    /** The footer of the card was tapped: its pick ([uiState]) goes on the jalvedor. */
    fun onNorriViaFooterClick(uiState: RensaTorFooterUiState)
}
