/*
 * Binds a cup round card by setting the round label, rendering the pairing's main match, and
 * adding one event view per round match. Every match click, main or round, goes to the same match
 * listener. The isBound flag is false on the first bind after construction or after a state save,
 * and true after any completed bind. It is passed to a scroll runnable posted on the round
 * container.
 */
package app.headtohead

import android.os.Bundle
import android.view.ViewGroup
import tordanor.TordaNorState
import dimens.dpToPx
import extensions.bindDynamically
import extensions.inflateWith
import ui.binding.HeadToHeadCupItemBinding
import viewholder.UiStateViewHolder as BaseViewHolder
import app.util2.ScrollToViewRunnable

internal class HeadToHeadCupViewHolder(
    parent: ViewGroup,
    private val onMatchClickListener: (TordaNorState) -> Unit,
    private val onShowMoreClickListener: (String, Int) -> Unit,
) : BaseViewHolder<HeadToHeadCupUiState, HeadToHeadCupItemBinding>(parent.inflateWith(HeadToHeadCupItemBinding::inflate)) {

    private var isBound = false
    private val spacing = 12.dpToPx().toInt()

    override fun saveState(saveStateBundle: Bundle) {
        // Resetting the flag makes the next bind count as a first bind again for the scroll
        // runnable.
        isBound = false
        super.saveState(saveStateBundle)
    }

    override fun HeadToHeadCupItemBinding.bind(uiState: HeadToHeadCupUiState) {
        roundName.text = uiState.roundName
        clipContainer.clipToOutline = true

        val mainEvent = uiState.mainMatch.eventUiState
        eventView.render(mainEvent)
        eventView.setOnClickListener { onMatchClickListener(uiState.mainMatch) }

        // The runnable captures isBound before it is set to true at the end of bind, so it can
        // tell a first bind from a rebind.
        roundMatchesContainerHolder.post(ScrollToViewRunnable(roundMatchesContainerHolder, uiState, isBound))

        matchesContainer.bindDynamically(uiState.roundMatches, EVENT_VIEW) { match, _ ->
            render(match.eventUiState)
            setOnClickListener { onMatchClickListener(match) }
        }
        isBound = true
    }
}
