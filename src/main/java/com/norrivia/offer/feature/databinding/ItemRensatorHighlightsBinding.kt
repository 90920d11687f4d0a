package com.norrivia.offer.feature.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of item_rensator_highlights: the highlighted Norrivia items in a tabbed pager, with
 * their title, info, total odds and the included footer.
 */
class ItemRensatorHighlightsBinding(
    private val rootView: LinearLayout,
    val rensatorFooterView: ItemRensatorFooterBinding,
    val rensatorHighlightsInfo: TextView,
    val rensatorHighlightsTabLayout: TabLayout,
    val rensatorHighlightsTitle: NorriviaTextView,
    val rensatorHighlightsTotalOdds: NorriviaTextView,
    val rensatorHighlightsViewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
