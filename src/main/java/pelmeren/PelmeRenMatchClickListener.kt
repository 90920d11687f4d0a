/*
 * Sends a click on a match row to one of the owning view holder's two callbacks, chosen by the
 * clickType fixed at construction.
 */
package pelmeren

import android.view.View
import uistate.SoccerCupMatchUiState

class PelmeRenMatchClickListener(
    private val owner: PelmeRenMatchViewHolder,
    private val uiState: SoccerCupMatchUiState,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only ON_MATCH_CLICK_TYPE opens the match; any other value, ON_EXPAND_CLICK_TYPE
        // included, goes to the expand callback.
        when (clickType) {
            ON_MATCH_CLICK_TYPE -> {
                owner.onMatchClicked(uiState.matchClickData)
            }
            else -> {
                // uiState was captured at bind time, so isExpanded is the value from that bind.
                owner.onMatchExpandClicked(uiState.matchId, uiState.isExpanded)
            }
        }
    }

    companion object {
        const val ON_MATCH_CLICK_TYPE = 0
        const val ON_EXPAND_CLICK_TYPE = 1
    }
}
