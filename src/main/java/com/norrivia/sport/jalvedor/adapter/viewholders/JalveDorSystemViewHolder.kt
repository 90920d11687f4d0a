/*
 * Draws one cell of the bet-system grid, two cells per row. On each bind it rounds the card's
 * corners and sets padding and margins from the cell's position and the total count. It then
 * formats the system label, with the number of fixed bets when there are any, and reports clicks
 * to the listener. Pixel sizes are read once in bindViews. The last applied selection is cached so
 * that text colours are reset only when the system's selection flips.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.models.SystemsData
import com.norrivia.sport.core.base.BaseViewHolder
import java.text.DecimalFormat
import theme.ThemeUtils

open class JalveDorSystemViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    private val wholeNumberFormat: DecimalFormat
) : BaseViewHolder(parent, layoutId) {

    lateinit var value: TextView
    private var betSystem: BetSystem? = null
    /**
     * Selection state last drawn; compared with the bound system's isSelected to decide whether
     * colours need refreshing.
     */
    private var isSelected = false

    private var marginHorizontalMedium = 0
    private var padding12 = 0
    private var padding8 = 0
    private var padding4 = 0

    override fun bindViews(view: View) {
        value = view.findViewById<TextView>(R.id.systemText)!!

        marginHorizontalMedium = view.resources.getDimensionPixelSize(R.dimen.medium)
        padding12 = view.resources.getDimensionPixelSize(R.dimen.spacing_12)
        padding8 = view.resources.getDimensionPixelSize(R.dimen.spacing_8)
        padding4 = view.resources.getDimensionPixelSize(R.dimen.spacing_4)
    }

    fun bind(data: SystemsData, listener: JalveDorActionListener) {
        betSystem = data.betSystem
        // Geometry is applied before the visibility check, so a hidden cell still gets its padding
        // and corners.
        adjustBackgroundAndMargins(data.position, data.total)
        val system = betSystem
        // Systems with a null or non-positive minNumber are hidden and lose their click listener.
        if (system != null && system.minNumber != null && system.minNumber!! > 0) {
            // numberOfFixedBets must be non-null here. For example, with 2 fixed bets the format
            // gets four values (2, minNumber, fromNumber and the formatted combination count);
            // with 0 it gets the last three.
            val text: String = if (system.numberOfFixedBets!! > 0) {
                String.format(
                    T_2.H2("label_system_format_with_fix_formatted"),
                    system.numberOfFixedBets,
                    system.minNumber,
                    system.fromNumber,
                    wholeNumberFormat.format(system.numberOfCombinations)
                )
            } else {
                String.format(
                    T_2.H2("label_system_format_formatted"),
                    system.minNumber,
                    system.fromNumber,
                    wholeNumberFormat.format(system.numberOfCombinations)
                )
            }
            value.text = text
            // As called from here, this.betSystem was just set to the same object, so the check
            // comes down to whether isSelected differs from the cached flag.
            if (isSelectedStateChanged(system)) {
                refreshPickUIState(system.isSelected)
            }
            value.visibility = View.VISIBLE
            // The listener is set again on every bind so clicks use the latest listener, and the
            // click reports the stored betSystem.
            value.setOnClickListener { selectSystem(listener, it) }
        } else {
            value.visibility = View.GONE
            value.setOnClickListener(null)
        }
    }

    /**
     * For total 5 there are 3 rows. Position 0 gets a top-left corner and padding 12 top, 8
     * bottom. Position 4 is in the last row and left column, so it gets a bottom-left corner,
     * padding 0 top, 12 bottom, and the start margin.
     */
    private fun adjustBackgroundAndMargins(position: Int, total: Int) {
        // True when total is 2 or less, so all cells sit in a single row and the top cells also
        // take the bottom corners.
        val isOneColumn = total <= 2
        // For example, 5 cells give ceil(2.5) = 3 rows.
        val rowCount = Math.ceil(total / 2.0).toInt()
        // Zero-based row of this cell; position 3 gives floor(1.5) = 1, the second row.
        val rowCountCurrent = Math.floor(position / 2.0).toInt()
        val isTopPosition = (position == 0)
        val isTopRightPosition = (position == 1)
        val isBottomPosition = (rowCountCurrent == rowCount - 1)
        val isLeftColumn = ((position % 2) == 0)
        val isRightColumn = !isLeftColumn

        var topRadius = false
        var topRightRadius = false
        var bottomRadius = false
        var bottomRightRadius = false
        // The first two positions take priority over the bottom test. With total 3, position 0
        // therefore gets only a top corner, and position 2 gets the bottom-left one.
        if (isTopPosition) {
            topRadius = true
            if (isOneColumn) bottomRadius = true
        } else if (isTopRightPosition) {
            topRightRadius = true
            if (isOneColumn) bottomRightRadius = true
        } else if (isBottomPosition) {
            when {
                isLeftColumn -> bottomRadius = true
                isRightColumn -> bottomRightRadius = true
            }
        }

        var paddingTop: Int
        var paddingBottom: Int
        // A single row gets 12 above and below. Otherwise the first row gets 12 and 8, the last
        // gets 0 and 12, and middle rows get 0 and 8.
        when {
            rowCount == 1 -> {
                paddingTop = padding12
                paddingBottom = padding12
            }
            rowCountCurrent == 0 -> {
                paddingTop = padding12
                paddingBottom = padding8
            }
            rowCountCurrent == rowCount - 1 -> {
                paddingTop = 0
                paddingBottom = padding12
            }
            else -> {
                paddingTop = 0
                paddingBottom = padding8
            }
        }

        var paddingLeft: Int
        var paddingRight: Int
        val margins: RecyclerView.LayoutParams
        // Left cells get the outer start margin and right cells the outer end margin, so each pair
        // is inset from both screen edges as one block.
        if (isLeftColumn) {
            paddingLeft = padding12
            paddingRight = padding8
            margins = itemView.layoutParams as RecyclerView.LayoutParams
            margins.setMarginStart(marginHorizontalMedium)
            margins.setMarginEnd(0)
        } else {
            paddingLeft = 0
            paddingRight = padding12
            margins = itemView.layoutParams as RecyclerView.LayoutParams
            margins.setMarginStart(0)
            margins.setMarginEnd(marginHorizontalMedium)
        }

        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        itemView.layoutParams = margins

        val context = itemView.context

        // mutate keeps the corner changes from affecting other views that share this drawable's
        // state; a view with no background keeps only the padding and margins.
        val backgroundDrawable = itemView.background?.mutate() ?: return

        (backgroundDrawable as? GradientDrawable)?.apply {
            val radius = context.resources.getDimensionPixelOffset(R.dimen.jalvedor_card_radius_large).toFloat()
            // Corner order: top-left, top-right, bottom-right, bottom-left
            cornerRadii = FloatArray(2) { if (topRadius) radius else 0f } +
                    FloatArray(2) { if (topRightRadius) radius else 0f } +
                    FloatArray(2) { if (bottomRightRadius) radius else 0f } +
                    FloatArray(2) { if (bottomRadius) radius else 0f }

        }
    }

    /**
     * Returns false when either system or its minNumber is null, so no colour refresh happens in
     * that case.
     */
    private fun isSelectedStateChanged(betSystem: BetSystem?) =
        betSystem != null && betSystem.minNumber != null &&
                this.betSystem != null && this.betSystem!!.minNumber != null &&
                betSystem == this.betSystem && betSystem.isSelected != isSelected

    private fun selectSystem(listener: JalveDorActionListener, view: View) {
        listener.onSystemSelected(betSystem)
    }

    fun applyDefaultFontColor() {
        value.setTextColor(ThemeUtils.getThemeColor(R.attr.odd_name__text_color, context))
    }

    fun applySelectedFontColor() {
        value.setTextColor(ThemeUtils.getThemeColor(R.attr.colorAccentText, context))
    }

    private fun refreshFontColors() {
        if (isSelected) applySelectedFontColor() else applyDefaultFontColor()
    }

    /**
     * Keeps the view's selected state, the cached flag and the text colour in step.
     */
    private fun refreshPickUIState(selected: Boolean) {
        value.isSelected = selected
        isSelected = selected
        refreshFontColors()
    }

}
