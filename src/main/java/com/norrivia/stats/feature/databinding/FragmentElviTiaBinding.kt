package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of the tennis point-by-point screen (layout fragment_elvi_tia): the list of its
 * sections, over which the layout also holds the loading and empty-screen views.
 */
class FragmentElviTiaBinding(
    @JvmField val root: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : G3.a_2 {
    override fun getRoot(): View = root
}
