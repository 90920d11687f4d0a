/*
 * Inflates a legend entry and checks its three child IDs in order: bar, content, then label. It
 * stops at the first one whose result is null, keeps that ID in id and names it in the
 * NullPointerException at the end. When all three are present, the binding is built from the
 * RelativeLayout root and the three views.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableLegendEntryBinding

object LegendEntryItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableLegendEntryBinding {
        val rootView = inflater.inflate(R.layout.item_competition_table_legend_entry, root, false)
        if (attach) root.addView(rootView)
        // Set only on a failure path; the success path returns before id is read.
        var id: Int
        // The bar is taken as a plain View, so it has no type check.
        val view: View? = c_2.C(rootView, R.id.competition_table_legend_entry_bar)
        if (view == null) {
            id = R.id.competition_table_legend_entry_bar
        } else {
            val competitionTableLegendEntryContent: LinearLayout? =
                c_2.C(rootView, R.id.competition_table_legend_entry_content) as LinearLayout?
            if (competitionTableLegendEntryContent == null) {
                id = R.id.competition_table_legend_entry_content
            } else {
                val competitionTableLegendEntryLabel: NorriviaTextView? =
                    c_2.C(rootView, R.id.competition_table_legend_entry_label) as NorriviaTextView?
                if (competitionTableLegendEntryLabel != null) {
                    return ItemCompetitionTableLegendEntryBinding(
                        rootView as RelativeLayout,
                        view,
                        competitionTableLegendEntryContent,
                        competitionTableLegendEntryLabel,
                    )
                }
                // Reached only when the label is null, since the non-null case returned just
                // above.
                id = R.id.competition_table_legend_entry_label
            }
        }

        // For example, with the bar and content present but the label missing, id holds the label
        // ID and the message names it.
        val missingId = rootView.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
