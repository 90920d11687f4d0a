/*
 * Shows a market's picks as an equal-width grid of outcome views, one child per pick, and hides
 * itself when there are no picks. bindUiState either rebinds the existing children in place or
 * calls rebuildViews, which creates a fresh child per pick, clears the grid and lays the children
 * out with spacing. A rebuild happens when the id, the child count or the column count differs
 * from the current grid, or when a child's class does not match its pick.
 */
package com.norrivia.offer.feature.common.market

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.gridlayout.widget.GridLayout
import com.norrivia.offer.R
import marketmodel.MarketPicksUiModel
import outcome.BetGroupInfoView
import outcome.BonusIconIds
import outcome.OutcomeLambda
import odds.state.BaseSelectionUiState
import odds.state.BetGroupInfoEvent
import odds.state.EventJalvedorEntry
import odds.state.ResultedSelectionUiState
import utils.isNotNullOrEmpty

class MarketView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs, 0) {

    private val horizontalSpacing =
        getResources().getDimensionPixelOffset(R.dimen.space_8)
    private val verticalSpacing =
        getResources().getDimensionPixelOffset(R.dimen.space_6)
    /**
     * Set only by the rebuild branch of bindUiState. On the first non-empty bind childCount is
     * zero, so a rebuild happens whatever this holds.
     */
    private var lastUiStateId: String? = null

    init {
        setClipChildren(false)
        setClipToPadding(false)
    }

    fun bindUiState(
        uiState: MarketPicksUiModel,
        onSelectionClicked: (BaseSelectionUiState) -> Unit,
        onSecondaryClicked: ((ResultedSelectionUiState) -> Unit)?,
    ) {
        // Null or empty picks hide the whole view and skip all binding.
        val picks = uiState.picks.takeIf { it.isNotNullOrEmpty() } ?: run {
            setVisibility(View.GONE)
            return
        }
        setVisibility(View.VISIBLE)
        // For example, the same id with five picks in two columns rebinds the five children in
        // place, while six picks or three columns rebuilds.
        if (uiState.id != lastUiStateId || childCount != picks.size || columnCount != uiState.desiredColumnNum) {
            rebuildViews(uiState, onSelectionClicked, onSecondaryClicked)
            lastUiStateId = uiState.id
        } else {
            picks.forEachIndexed { index, pick ->
                val outcomeView = getChildAt(index)
                // Each branch casts the child with as?, so a child of another class yields null
                // instead of throwing. Pick types outside the three handled ones throw.
                val empty = when (pick) {
                    is EventJalvedorEntry -> (outcomeView as? BonusIconIds)?.let {
                        it.bind(pick, onSelectionClicked)
                    }
                    is ResultedSelectionUiState -> (outcomeView as? OutcomeLambda)?.bind(pick)
                    is BetGroupInfoEvent -> (outcomeView as? BetGroupInfoView)?.let {
                        it.bind(pick, onSelectionClicked, onSecondaryClicked)
                    }
                    else -> throw UnsupportedOperationException(
                        "${MarketPicksUiModel::class.java.simpleName} not supported here.",
                    )
                }

                if (empty == null) {
                    // The existing child does not match the pick's type, so all views are rebuilt
                    rebuildViews(uiState, onSelectionClicked, onSecondaryClicked)
                    return@forEachIndexed
                }
            }
        }
    }

    private fun rebuildViews(
        uiState: MarketPicksUiModel,
        onSelectionClicked: (BaseSelectionUiState) -> Unit,
        onSecondaryClicked: ((ResultedSelectionUiState) -> Unit)?,
    ) {
        val outcomes = uiState.picks?.map {
            when (it) {
                is ResultedSelectionUiState -> OutcomeLambda(context).apply { bind(it) }
                is EventJalvedorEntry ->
                    BonusIconIds(context).apply { bind(it, onSelectionClicked) }
                is BetGroupInfoEvent -> BetGroupInfoView(context).apply {
                    bind(it, onSelectionClicked, onSecondaryClicked)
                }
                else -> throw UnsupportedOperationException("${it::class.java.simpleName} not supported here.")
            }
        } ?: emptyList()

        removeAllViews()

        val outcomesSize = outcomes.size

        columnCount = uiState.desiredColumnNum
        // Ceiling division: five outcomes in two columns give (5 + 2 - 1) / 2 = 3 rows.
        rowCount = (outcomesSize + uiState.desiredColumnNum - 1) / uiState.desiredColumnNum

        outcomes.forEachIndexed { index, view ->
            // No spacing after the last column or below the last row
            val horizontalSpacingToUse =
                if ((index + 1) % columnCount == 0) 0 else horizontalSpacing
            // With five outcomes, two columns and three rows, only index 4 has index + 1 > 4, so
            // just it drops its bottom margin, while indexes 1 and 3 drop the right margin.
            val verticalSpacingToUse =
                if (index + 1 > columnCount * (rowCount - 1)) 0 else verticalSpacing

            // Int.MIN_VALUE is GridLayout.UNDEFINED, so each child fills the next free cell, and
            // column weight 1f with width 0 gives every column an equal share.
            val params =
                GridLayout.LayoutParams(
                    GridLayout.spec(
                        Int.MIN_VALUE,
                        1,
                        GridLayout.FILL,
                        0f,
                    ),
                    GridLayout.spec(
                        Int.MIN_VALUE,
                        1,
                        GridLayout.FILL,
                        1f,
                    ),
                ).apply {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setMargins(leftMargin, topMargin, horizontalSpacingToUse, verticalSpacingToUse)
                }
            addView(view, params)
        }
    }
}
