package com.norrivia.offer.feature.databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the match odds page (layout fragment_odds): its root, the bet builder (PellaDex)
 * compose strip, the container of the market group tabs, and the list of markets.
 */
class FragmentOddsBinding(
    private val rootView: LinearLayout,
    val pellaDexView: ComposeView,
    val tabsContainer: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The compose view that the page's header filter is drawn in (OddsFragment): the bet builder strip's. */
    val headerFilterComposeView: ComposeView
        get() = pellaDexView

    /** The header behind the market group tabs, tinted by the page (OddsViewModelFunction). */
    val headerBackground: FrameLayout
        get() = tabsContainer
}
