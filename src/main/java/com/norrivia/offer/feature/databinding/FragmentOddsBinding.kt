package com.norrivia.offer.feature.databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.offer.feature.R

/**
 * View binding of the match odds page (layout fragment_odds): its root, the bet builder (PellaDex)
 * compose strip, the container of the market group tabs, the list of markets, and the list's
 * header: the compose view of its filter chips and search ([headerFilterComposeView]) over the
 * background that the page tints ([headerBackground]).
 */
class FragmentOddsBinding(
    private val rootView: LinearLayout,
    val pellaDexView: ComposeView,
    val tabsContainer: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The compose view that the page's header filter is drawn in (OddsFragment). */
    val headerFilterComposeView: ComposeView = rootView.findViewById(R.id.headerFilterComposeView)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.headerFilterComposeView))

    /** The header behind the filter chips, tinted by the page (OddsViewModelFunction). */
    val headerBackground: FrameLayout = rootView.findViewById(R.id.headerBackground)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.headerBackground))
}
