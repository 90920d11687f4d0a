package com.norrivia.sport.jalvedor.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The column spans of the betslip screen's two-column grid: a system cell takes one column (the
 * systems lie two to a row), every other row both.
 */
class JalveDorSpanSizeLookup(private val adapter: JalveDorAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val row = adapter.viewHolderWrappers.getOrNull(position) ?: return 2
        return if (row.viewType == JalveDorAdapter.ViewType.SYSTEMS) 1 else 2
    }
}
