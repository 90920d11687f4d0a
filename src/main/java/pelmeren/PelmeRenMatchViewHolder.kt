/*
 * Binds one soccer cup match row. The bind method fills the main match content from
 * SoccerCupMatchUiState, inflates one content view per leg when the match is expanded, and wires
 * up clicks. Clicks reach the two constructor callbacks either straight from leg views or through
 * PelmeRenMatchClickListener, which calls back into this holder. The binding is created once by
 * PelmeRenMatchInflater. Each bind then sets the background, fonts, legs visibility and listeners
 * again, so a recycled row keeps no state from an earlier item.
 */
package pelmeren

import com.norrivia.stats.feature.R
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import bindingutils.inflateAndBindViews
import bindingutils.inflateWith
import matchcontent.SoccerCupMatchContentBinding
import pelmeren.PelmeRenMatchClickListener.Companion.ON_EXPAND_CLICK_TYPE
import pelmeren.PelmeRenMatchClickListener.Companion.ON_MATCH_CLICK_TYPE
import texts.setTextOrGone
import themeutils.resolveThemeTypeface
import ui.binding.ItemPelmeRenMatchBinding
import uistate.SoccerCupMatchUiState
import adapter.BaseViewHolder
import viewutils.hideKeyboardOnTouch

/**
 * The callbacks are public because PelmeRenMatchClickListener invokes them through its owner
 * reference.
 */
class PelmeRenMatchViewHolder(
    parent: ViewGroup,
    val onMatchClicked: (MatchClickData) -> Unit,
    val onMatchExpandClicked: (CupMatchId, Boolean) -> Unit
) : BaseViewHolder(parent.inflateWith(PelmeRenMatchInflater)) {

    /**
     * Runs once per holder rather than per bind, since the card container persists across
     * recycling; its children are clipped to its outline.
     */
    init {
        (binding as ItemPelmeRenMatchBinding).cardContainer.clipToOutline = true
    }

    /**
     * The casts throw ClassCastException if the item is not a SoccerCupMatchUiState or the binding
     * came from another inflater.
     */
    override fun bind(binding: ViewBinding, item: Any) {
        val matchBinding = binding as ItemPelmeRenMatchBinding
        val uiState = item as SoccerCupMatchUiState
        matchBinding.background.setBackgroundResource(R.drawable.soccer_cup_match_background)
        with(matchBinding.content) {
            matchDateTextView.setTextOrGone(uiState.dateText)
            team1NameTextView.setTextOrGone(uiState.team1Name)
            team2NameTextView.setTextOrGone(uiState.team2Name)
            team1FinalScoreTextView.setTextOrGone(uiState.team1Score)
            team2FinalScoreTextView.setTextOrGone(uiState.team2Score)
            // Both typefaces are resolved from theme attributes on every bind, then chosen for
            // each team by its winner flag.
            val boldFont = resolveThemeTypeface(R.attr.sansBold, context)
            val regFont = resolveThemeTypeface(R.attr.sansRegular, context)
            // The flags are independent, so with both isTeam1Winner and isTeam2Winner false, all
            // four views get the regular font.
            team1NameTextView.typeface = if (uiState.isTeam1Winner) boldFont else regFont
            team1FinalScoreTextView.typeface = if (uiState.isTeam1Winner) boldFont else regFont
            team2NameTextView.typeface = if (uiState.isTeam2Winner) boldFont else regFont
            team2FinalScoreTextView.typeface = if (uiState.isTeam2Winner) boldFont else regFont
        }
        with(matchBinding.singleLegsContainer) {
            // Legs are built only for expanded matches; a collapsed match skips inflation and just
            // hides the container below.
            if (uiState.isExpanded) {
                // The holder's context is named explicitly because inside this with block, this
                // refers to the legs container.
                val legBoldFont = resolveThemeTypeface(R.attr.sansBold, this@PelmeRenMatchViewHolder.context)
                val legRegFont = resolveThemeTypeface(R.attr.sansRegular, this@PelmeRenMatchViewHolder.context)
                // Each leg is shown with the same layout as the match itself
                inflateAndBindViews(uiState.legs, LegsContainerBinder) { legView, legUiState, _ ->
                    with(SoccerCupMatchContentBinding.bind(legView)) {
                        matchDateTextView.setTextOrGone(legUiState.dateText)
                        team1NameTextView.setTextOrGone(legUiState.team1Name)
                        team2NameTextView.setTextOrGone(legUiState.team2Name)
                        team1FinalScoreTextView.setTextOrGone(legUiState.team1Score)
                        team2FinalScoreTextView.setTextOrGone(legUiState.team2Score)
                        team1NameTextView.typeface = if (legUiState.isTeam1Winner) legBoldFont else legRegFont
                        team1FinalScoreTextView.typeface = if (legUiState.isTeam1Winner) legBoldFont else legRegFont
                        team2NameTextView.typeface = if (legUiState.isTeam2Winner) legBoldFont else legRegFont
                        team2FinalScoreTextView.typeface = if (legUiState.isTeam2Winner) legBoldFont else legRegFont
                        // A leg click reports that leg's own click data, not the parent match's
                        // data.
                        root.setOnClickListener { onMatchClicked(legUiState.matchClickData) }
                    }
                }
            }
            // Set on every bind so that a recycled row hides legs left over from an earlier
            // expanded item.
            isVisible = uiState.isExpanded
        }
        with(matchBinding.content.root) {
            // Exactly one of background and content root gets a listener. Non-expandable rows open
            // the match from the background, and expandable rows toggle expansion from the
            // content.
            if (uiState.isExpandable.not()) {
                hideKeyboardOnTouch()
                // Android's setOnClickListener marks a view clickable even when the listener is
                // null, so isClickable must be reset after it; swapping the two lines leaves the
                // view clickable.
                setOnClickListener(null)
                isClickable = false
                // The listener captures this uiState, so later clicks use this bind's match data
                // until the row is bound again.
                matchBinding.background.setOnClickListener(PelmeRenMatchClickListener(this@PelmeRenMatchViewHolder, uiState, ON_MATCH_CLICK_TYPE))
            } else {
                // Same order as above: clear the listener first, then turn clickability off.
                matchBinding.background.setOnClickListener(null)
                matchBinding.background.isClickable = false
                setOnClickListener(PelmeRenMatchClickListener(this@PelmeRenMatchViewHolder, uiState, ON_EXPAND_CLICK_TYPE))
            }
        }
    }
}
