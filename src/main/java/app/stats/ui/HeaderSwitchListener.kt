/*
 * Turns a header arrow click into a presenter call. The listener captures the headers holder, the
 * headers state and a variant. When invoked, it calls switchHeader on the holder's presenter with
 * the captured key, a direction chosen by the variant, and the captured state.
 */
package app.stats.ui

import app.competition.table.CompetitionTablePresenterImpl
import app.stats.state.CompetitionTableHeaders
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener.HeaderSwitchDirection

class HeaderSwitchListener(
    private val owner: CompetitionTableHeadersViewHolder,
    private val uiState: CompetitionTableHeaders,
    private val variant: Int,
) : (CompetitionTableHeaders) -> Unit {

    override fun invoke(params: CompetitionTableHeaders) {
        onHeaderSwitch(params)
    }

    // Variant 0 switches to the left, any other value to the right.
    fun onHeaderSwitch(item: CompetitionTableHeaders) {
        when (variant) {
            // actionListener is cast to CompetitionTablePresenterImpl, so any other
            // CompetitionTablePresenter implementation throws ClassCastException here.
            0 -> (owner.actionListener as CompetitionTablePresenterImpl).switchHeader(
                uiState.headersKey,
                HeaderSwitchDirection.LEFT,
                uiState
            )
            else -> (owner.actionListener as CompetitionTablePresenterImpl).switchHeader(
                uiState.headersKey,
                HeaderSwitchDirection.RIGHT,
                uiState
            )
        }
    }
}
