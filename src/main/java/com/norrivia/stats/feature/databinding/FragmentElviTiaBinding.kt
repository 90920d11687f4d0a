package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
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
) : ViewBinding {
    override fun getRoot(): View = root
}
