package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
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
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
