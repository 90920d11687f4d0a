package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout

/**
 * View binding of the divider between highlighted point stats; the layout binds only its root.
 */
class ItemPointsHighlightedStatsDividerBinding(
    private val rootView: FrameLayout,
) : G3.a_2 {
    override fun getRoot(): FrameLayout = rootView
}
