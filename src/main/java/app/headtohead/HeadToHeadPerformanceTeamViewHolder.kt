/*
 * Shows one team's row in the head-to-head performance section. Each bind sets edge styling, the
 * team name and the form children from the UI state, and routes taps on the row to the supplied
 * callback with that state.
 */
package app.headtohead

import android.view.ViewGroup
import app.async.CommonUtils
import utils.AppUtils
import ui.binding.ItemHeadToHeadPerformanceTeamBinding
import viewholder.BaseViewHolder
import viewholder.handleViewVisibilityState

internal class HeadToHeadPerformanceTeamViewHolder(
    parent: ViewGroup,
    private val onTeamClickListener: (HeadToHeadPerformanceTeamUiState) -> Unit,
) : BaseViewHolder<ItemHeadToHeadPerformanceTeamBinding, HeadToHeadPerformanceTeamUiState>(
    AppUtils.inflateWith(parent, HeadToHeadPerformanceTeamInflater)
) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    override fun ItemHeadToHeadPerformanceTeamBinding.bind(uiState: HeadToHeadPerformanceTeamUiState) {
        handleViewVisibilityState(isDividerVisible = uiState.isBottom, isClipToOutline = true)

        // True for the top or the bottom row of the section; the root view-group call below is
        // tied to this flag.
        val isFinalItem = uiState.isTop || uiState.isBottom
        CommonUtils.invokeIf({
            HeadToHeadViewHolder.disableShrinkClipOnRootViewGroup(this)
        }, isFinalItem)

        // The listener captures this bind's state and a rebind replaces it, so a tap always
        // reports the row currently shown.
        root.setOnClickListener { onTeamClickListener(uiState) }

        teamName.setText(uiState.teamName)

        AppUtils.inflateAndBindViews(formLayout, uiState.formViewModels, AppDefaultScope.PRIMARY, AppDefaultScope.SECONDARY)
    }
}
