package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout

/**
 * View binding of the divider between highlighted point stats; the layout binds only its root.
 */
class ItemPointsHighlightedStatsDividerBinding(
    private val rootView: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
