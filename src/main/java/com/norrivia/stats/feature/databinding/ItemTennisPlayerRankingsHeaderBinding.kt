package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * View binding of the header of a tennis player's rankings: a title and a description.
 */
class ItemTennisPlayerRankingsHeaderBinding(
    private val rootView: FrameLayout,
    val description: TextView,
    val title: TextView,
) : G3.a_2 {
    override fun getRoot(): FrameLayout = rootView
}
