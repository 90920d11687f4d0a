/*
 * Inflates the headers row and builds its binding from the FrameLayout root and its one required
 * CompetitionTableHeadersView child. When that child comes back null, it throws a
 * NullPointerException that names the ID.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.dravania.general.table.customview.CompetitionTableHeadersView
import com.norrivia.stats.feature.databinding.ItemCompetitionTableHeadersBinding

object HeadersItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableHeadersBinding {
        // Inflated with attach false so root only supplies layout params; the attach flag alone
        // decides whether the view is added.
        val rootView = inflater.inflate(R.layout.item_competition_table_headers, root, false)
        if (attach) root.addView(rootView)
        val competitionTableHeaders: CompetitionTableHeadersView? = c_2.C(rootView, R.id.competition_table_headers) as CompetitionTableHeadersView?
        if (competitionTableHeaders != null) {
            // The root cast runs only after the child check, and a root that is not a FrameLayout
            // throws ClassCastException.
            return ItemCompetitionTableHeadersBinding(rootView as FrameLayout, competitionTableHeaders)
        }

        val missingId = rootView.getResources().getResourceName(R.id.competition_table_headers)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
