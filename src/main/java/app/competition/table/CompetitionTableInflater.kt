/*
 * Inflates fragment_competition_table, checks four required children, and builds
 * FragmentCompetitionTableBinding from the root, the list and the sticky headers view.
 */
package app.competition.table

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.dravania.general.table.customview.CompetitionTableHeadersView
import com.norrivia.stats.feature.databinding.FragmentCompetitionTableBinding

object CompetitionTableInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCompetitionTableBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompetitionTableBinding {
		val root = inflater.inflate(R.layout.fragment_competition_table, parent, false)
		// The layout is inflated unattached and added by hand, so parent must be non-null whenever
		// attachToParent is true.
		if (attachToParent) {
			parent!!.addView(root)
		}
		// Tracks the id of the first required child that could not be found
		var missingId = R.id.competitionEmptyScreen
		// The checks are nested, and missingId is set to each id just before that id is checked,
		// so a null result leaves it naming that view: a null for the list stops with missingId
		// equal to R.id.list.
		if (c_2.C<EmptyScreenView>(root, R.id.competitionEmptyScreen) != null) {
			missingId = R.id.loading
			if (c_2.C<NorriviaLoadingView>(root, R.id.loading) != null) {
				missingId = R.id.list
				val recycler = c_2.C<PullFilterRecyclerView>(root, R.id.list)
				if (recycler != null) {
					missingId = R.id.competitionTableHeaders
					val stickyHeaders = c_2.C<CompetitionTableHeadersView>(root, R.id.competitionTableHeaders)
					if (stickyHeaders != null) {
						// The empty screen and loading views are only checked and are not stored
						// in the binding, and the root is cast to FrameLayout.
						return FragmentCompetitionTableBinding(root as FrameLayout, recycler, stickyHeaders)
					}
				}
			}
		}
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
