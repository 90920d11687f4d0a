package matchcontent

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.R

/**
 * View binding of a cup match's content row: the match date, and each team's name and final
 * score. The same layout is used for the match and for each of its legs.
 */
class SoccerCupMatchContentBinding(
    private val rootView: LinearLayout,
    val matchDateTextView: TextView,
    val team1NameTextView: TextView,
    val team2NameTextView: TextView,
    val team1FinalScoreTextView: TextView,
    val team2FinalScoreTextView: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Binds an inflated soccer_cup_match_content layout; throws NullPointerException naming
         * the first required view that is missing.
         */
        @JvmStatic
        fun bind(view: View): SoccerCupMatchContentBinding {
            fun <T : View> find(id: Int): T =
                view.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SoccerCupMatchContentBinding(
                view as LinearLayout,
                find(R.id.match_date_text_view),
                find(R.id.team1_name_text_view),
                find(R.id.team2_name_text_view),
                find(R.id.team1_final_score_text_view),
                find(R.id.team2_final_score_text_view),
            )
        }
    }
}
