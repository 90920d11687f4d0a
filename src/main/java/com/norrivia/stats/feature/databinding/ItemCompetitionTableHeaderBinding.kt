package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of one column header of the competition table; the layout is the header text
 * itself.
 */
class ItemCompetitionTableHeaderBinding(
    private val rootView: TextView,
    val competitionTableHeaderTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
