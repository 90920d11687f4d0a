/*
 * Builds the binding in three steps: inflate the row's layout against the parent without attaching
 * it, attach it only when the third argument asks, then look up each child by id and hand them to
 * the binding's constructor in the order it takes them.
 */
package app.statistics.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norrivia.sport.R
import databinding.ItemStatsScoresBinding
import functions.TriFunction

/**
 * Inflates item_stats_scores into its binding (the scores row of the match stats list); a missing
 * view stops it with the view's name.
 */
object ScoresBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemStatsScoresBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): ItemStatsScoresBinding {
        // Passing the parent with attach set to false gives the view the parent's layout params
        // while leaving the attaching to the check below.
        val view = p1.inflate(R.layout.item_stats_scores, p2, false)
        if (p3) {
            p2.addView(view)
        }
        fun <V : android.view.View> find(id: Int): V =
            view.findViewById(id) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        // The root must be a LinearLayout or the cast throws; the lookups run left to right, so
        // the first missing id is the one named.
        return ItemStatsScoresBinding(
            view as LinearLayout,
            find(R.id.scores_header_label),
            find(R.id.scores_first_label),
            find(R.id.scores_second_label),
            find(R.id.result_text_view),
            find(R.id.home_score_text_view),
            find(R.id.away_score_text_view),
            find(R.id.scores_scroll_start_view),
            find(R.id.scores_arrow_left),
            find(R.id.scores_data_recycler_view),
            find(R.id.scores_scroll_end_view),
            find(R.id.scores_arrow_right),
            find(R.id.scores_duration_divider),
            find(R.id.match_duration_text_view),
            find(R.id.scores_chart),
        )
    }
}
