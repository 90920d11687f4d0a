package com.norrivia.core.ui.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import com.norrivia.core.view.filter.HeaderFilterContainerView

/**
 * View binding of a header filter row (layout view_pull_filter_container): the row is a single
 * HeaderFilterContainerView, bound both as [root] and as [filterContainer].
 */
class ViewPullFilterContainerBinding(
    @JvmField val root: HeaderFilterContainerView,
    @JvmField val filterContainer: HeaderFilterContainerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
