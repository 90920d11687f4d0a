/*
 * Inflates the odds screen layout, checks that every view it needs is present, and builds
 * FragmentOddsBinding from the root and three child views. The view is inflated unattached and is
 * added to parent by hand only when attachToParent is true, which needs a non-null parent. Each
 * required ID is looked up in the root, or in tabsLayout for the tab hosts. A null result throws a
 * NullPointerException naming the resource; stateLayout is only checked, not kept.
 */
package app.match.odds

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.FragmentOddsBinding

/**
 * Inflates [FragmentOddsBinding], throwing with the resource name of the first required view
 * that the layout lacks.
 */
val OddsBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOddsBinding = { inflater, parent, attachToParent ->
	val view = inflater.inflate(R.layout.fragment_odds, parent, false)
	if (attachToParent) parent!!.addView(view)

	c_2.C(view, R.id.stateLayout) as EmptyScreenView?
		?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stateLayout))
	val pellaDexView = c_2.C(view, R.id.pellaDexView) as ComposeView?
		?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pellaDexView))
	val tabsContainer = c_2.C(view, R.id.tabsContainer) as FrameLayout?
		?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabsContainer))
	val tabsLayout = c_2.C(view, R.id.tabsLayout)
		?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabsLayout))
	// The included tabs layout must contain all of its tab hosts.
	for (idToFind in listOf(R.id.tabHost, R.id.tabText, R.id.favoriteTabBadge, R.id.valueTabHost, R.id.highOddsMarketsTabHost, R.id.filterTabHost, R.id.statsFilterTabHost, R.id.tvStatsCharts)) {
		// A tab view that exists but is not a FrameLayout fails this cast with a
		// ClassCastException rather than the named error.
		c_2.C(tabsLayout, idToFind) as FrameLayout?
			?: throw NullPointerException("Missing required view with ID: " + tabsLayout.resources.getResourceName(idToFind))
	}
	tabsLayout as ConstraintLayout
	val recycler = c_2.C(view, R.id.recycler) as RecyclerView?
		?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler))

	FragmentOddsBinding(view as LinearLayout, pellaDexView, tabsContainer, recycler)
}
