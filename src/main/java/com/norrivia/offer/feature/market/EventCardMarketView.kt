package com.norrivia.offer.feature.market

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import event.market.EventMarketUiState
import com.norrivia.sport.R
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry

/**
 * The main market of an event card: one button a pick, side by side in equal shares of the row,
 * each with the pick's name and odd; the picks on the jalvedor (≈betslip) are shown selected
 * (activated, bold). A tap on a pick goes to the listener given with the market.
 */
class EventCardMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The height of a pick's button, in pixels. */
    val s: Int = (OUTCOME_HEIGHT_DP * resources.displayMetrics.density).toInt()

    /** The market last bound. */
    private var uiState: EventMarketUiState? = null

    init {
        orientation = HORIZONTAL
    }

    /** Shows the picks of [uiState]; a tap on one calls [onSelectionClicked] with it. */
    fun bind(uiState: EventMarketUiState, onSelectionClicked: (BaseSelectionUiState) -> Unit) {
        removeAllViews()
        this.uiState = uiState
        uiState.selections.forEach { selection ->
            val button = TextView(context).apply {
                gravity = Gravity.CENTER
                text = "${selection.label()}  ${selection.description()}"
                setBackgroundResource(R.drawable.bg_odd_pick)
                isActivated = selection.isSelected
                setTypeface(typeface, if (selection.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { onSelectionClicked(selection) }
            }
            addView(button, LayoutParams(0, s, 1f))
        }
    }

    /** Shows as selected the picks whose selection id is in [picked] (the odds on the jalvedor). */
    fun showPicked(picked: Set<String>) {
        uiState?.selections?.forEachIndexed { index, selection ->
            val isPicked = selection.isSelected || (selection as? EventJalvedorEntry)?.selectionId in picked
            (getChildAt(index) as? TextView)?.apply {
                isActivated = isPicked
                setTypeface(typeface, if (isPicked) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /** Takes the picks and their listeners off, when the card leaves the screen. */
    fun unbind() {
        removeAllViews()
    }

    private companion object {
        const val OUTCOME_HEIGHT_DP = 40
    }
}
