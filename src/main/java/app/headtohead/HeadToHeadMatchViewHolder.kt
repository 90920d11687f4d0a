/*
 * Binds one head-to-head match row: its dividers, state flags, click handling, three text labels,
 * ground icon, tinted form dot and form view. The dot and the form view are shown only when their
 * value is non-null and are set gone otherwise, so recycled rows don't keep stale content.
 */
package app.headtohead

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import extensions.inflateWith
import extensions.invokeIf
import imageviews.setImageResOrClear
import theme.getThemeColor
import ui.binding.HeadToHeadMatchItemBinding
import viewholder.UiStateViewHolder as BaseViewHolder
import viewholder.updateDividers
import viewutils.hideGone
import viewutils.showView

internal class HeadToHeadMatchViewHolder(
    parent: ViewGroup,
    private val onMatchClickListener: (MatchDetailsArgsData) -> Unit,
) : BaseViewHolder<HeadToHeadMatchUiState, HeadToHeadMatchItemBinding>(parent.inflateWith(HeadToHeadMatchItemBinding::inflate)) {

    override fun HeadToHeadMatchItemBinding.bind(uiState: HeadToHeadMatchUiState) {
        // The bottom divider is shown only on the last row, and the full-edge divider flag is
        // always true.
        this@HeadToHeadMatchViewHolder.updateDividers(
            showBottomDivider = uiState.isLast,
            addFullEdgeDivider = true
        )
        root.apply {
            // Highlighted rows set the activated state on the root, and odd rows set the selected
            // state.
            isActivated = uiState.isHighlighted
            isSelected = uiState.isOdd

            // A listener is built on every bind, and invokeIf receives true only for rows that are
            // not highlighted.
            setOnClickListener(View.OnClickListener {
                onMatchClickListener(uiState.matchDetailsArgsData)
            }.invokeIf(uiState.isHighlighted.not()))
        }

        dateLabel.text = uiState.dateLabel
        teamNamesLabel.text = uiState.teamNamesLabel
        scoreLabel.text = uiState.scoreLabel
        matchGroundTypeView.setImageResOrClear(uiState.groundTypeIconRes)

        matchDotFormView.apply {
            val color = uiState.dotFormColorAttr

            if (color != null) {
                showView()
                // The attribute is resolved to a color through the current theme, then applied as
                // a single-color tint.
                imageTintList = ColorStateList.valueOf(context.getThemeColor(attr = color))
            } else {
                hideGone()
            }
        }

        matchFormView.apply {
            val formItem = uiState.formUiState

            if (formItem != null) {
                showView()
                update(formItem)
            } else {
                hideGone()
            }
        }
    }
}
