package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.statistics.ui.ScoresChartView

/**
 * View binding of the scores section of the match stats list (layout item_stats_scores): the
 * column labels, the result's label and each team's score, the period scores' list
 * ([scoresDataRecyclerView], also [scoresRecyclerView]) between its two arrows and their tap
 * areas, the duration under its divider, and the period chart.
 */
class ItemStatsScoresBinding(
    private val rootView: LinearLayout,
    val scoresHeaderLabel: TextView,
    val scoresFirstLabel: TextView,
    val scoresSecondLabel: TextView,
    val resultTextView: TextView,
    val homeScoreTextView: TextView,
    val awayScoreTextView: TextView,
    val scoresScrollStartView: FrameLayout,
    val scoresArrowLeft: ImageView,
    val scoresDataRecyclerView: RecyclerView,
    val scoresScrollEndView: FrameLayout,
    val scoresArrowRight: ImageView,
    val scoresDurationDivider: View,
    val matchDurationTextView: TextView,
    val scoresChart: ScoresChartView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The period scores' list. */
    val scoresRecyclerView: RecyclerView
        get() = scoresDataRecyclerView
}
