/*
 * Inflates the filters row and builds its binding after two required-view checks. If a check
 * returns null, it throws a NullPointerException naming the resource of that ID.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableFiltersBinding

object FiltersItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableFiltersBinding {
        val rootView = inflater.inflate(R.layout.item_competition_table_filters, root, false)
        if (attach) root.addView(rootView)
        // This view is only checked for presence; the binding receives the root and the chips
        // view, not this one.
        val competitionTableFilters: View? = c_2.C(rootView, R.id.competition_table_filters)
        if (competitionTableFilters == null) {
            val missingId = rootView.getResources().getResourceName(R.id.competition_table_filters)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // A non-null result that is not a HeaderFilterContainerView throws ClassCastException
        // rather than the missing-view error.
        val competitionTableFiltersChips: HeaderFilterContainerView? = c_2.C(rootView, R.id.competition_table_filters_chips) as HeaderFilterContainerView?
        if (competitionTableFiltersChips != null) {
            // The root must be a LinearLayout or this cast throws; the cast runs only after both
            // checks pass.
            return ItemCompetitionTableFiltersBinding(rootView as LinearLayout, competitionTableFiltersChips)
        }

        // Reached only when the chips check returned null.
        val missingId = rootView.getResources().getResourceName(R.id.competition_table_filters_chips)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
