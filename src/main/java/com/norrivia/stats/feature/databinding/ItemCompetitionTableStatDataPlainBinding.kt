package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of one plain stat cell of the competition table; the layout is the value text
 * itself.
 */
class ItemCompetitionTableStatDataPlainBinding(
    private val rootView: TextView,
    val secondText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
