/*
 * Shows one odd as a name and a value over an OddBackgroundView, and marks whether the value moved
 * since the previous bind. The init block inflates the layout, looks up the three child views and
 * wraps them in a SectionView binding; bind then pushes each OddUiState into those views. The view
 * remembers the id and value from the last bind, so each direction check compares against what was
 * shown before. The indicator animates only when the same odd id is bound again.
 */
package com.norrivia.offer.feature.match.odds.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.CommonUtils
import ui.AppUtils
import app.util2.NumberUtils
import section.SectionView
import com.norrivia.sport.R
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.match.odds.model.IndicatorStateType
import odds.state.OddUiState

class ActiveJalvedorOddView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    val binding: SectionView

    /**
     * Id from the previous bind; a matching id means the same odd is being updated in place.
     */
    private var lastOddId: String? = null

    private var lastOddValue: Double? = null

    init {
        AppUtils.getLayoutInflater(this)
            .inflate(R.layout.cmp_odd_suggestion, this)

        // Each lookup updates the id reported if that view is missing
        var missingViewId = R.id.oddBackgroundView
        val oddBackgroundView: OddBackgroundView? = c_2.C(this, missingViewId) as OddBackgroundView?
        var oddNameView: TextView? = null
        var oddValueView: TextView? = null
        if (oddBackgroundView != null) {
            missingViewId = R.id.oddNameView
            oddNameView = c_2.C(this, missingViewId) as TextView?
            if (oddNameView != null) {
                missingViewId = R.id.oddValueView
                oddValueView = c_2.C(this, missingViewId) as TextView?
            }
        }
        // Lookups stop at the first failure, so missingViewId names the first view that could not
        // be found.
        if (oddBackgroundView == null || oddNameView == null || oddValueView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingViewId))
        }

        binding = SectionView(this, oddBackgroundView, oddNameView, oddValueView, 4)

        clipChildren = false
        clipToPadding = false

        // Any height set smaller than this dimension is raised to it.
        minHeight = resources.getDimensionPixelOffset(R.dimen.topBarIconSize)
    }

    fun bind(uiState: OddUiState, singleLine: Boolean) {
        (binding.oddBackgroundView as OddBackgroundView).applyState(
            isEnabled = true,
            isSelected = false,
            indicatorState = when {
                // Compares the previously bound value with the new one to pick a direction; equal
                // values pass a null indicator, which starts nothing new.
                NumberUtils.isGreaterThan(lastOddValue, uiState.value) -> IndicatorStateType.DECREASE
                NumberUtils.isLessThan(lastOddValue, uiState.value) -> IndicatorStateType.INCREASE
                else -> null
            },
            animateIndicator = uiState.id == lastOddId
        )

        (binding.oddNameView as TextView).apply {
            CommonUtils.setTextOrGone(this, uiState.name)
            setSingleLine(singleLine)
        }

        (binding.oddValueView as TextView).apply {
            CommonUtils.setTextOrGone(this, uiState.valueText)
        }

        // Stored only after the views are updated, so the comparisons above always see the
        // previous bind's values.
        lastOddId = uiState.id
        lastOddValue = uiState.value
    }
}
