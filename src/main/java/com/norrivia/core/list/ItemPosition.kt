package com.norrivia.core.list

import android.view.ViewGroup

/**
 * Places a row of a card list: the first row ([isTopItem]) and the last one ([isBottomItem]) get a
 * 12 dp gap above or below them, the others none.
 */
fun BaseViewHolder2<*>.setItemPosition(isTopItem: Boolean, isBottomItem: Boolean) {
    val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val gap = (12 * itemView.resources.displayMetrics.density).toInt()
    params.topMargin = if (isTopItem) gap else 0
    params.bottomMargin = if (isBottomItem) gap else 0
    itemView.layoutParams = params
}
