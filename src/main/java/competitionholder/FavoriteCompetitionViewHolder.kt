package competitionholder

import adapter.BaseViewHolder
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import favorites.competitions.FavoriteCompetitionActionListener

/** One favourite competition row: its name, its sport and the offer tournaments that belong to it. */
data class FavoriteCompetitionUiState(
    val competitionId: String,
    val name: String,
    val sportId: String?,
    val countryCode: String?,
    val tournamentIds: List<String>,
    val imageUrl: String?,
)

/** A favourite competition's row: shows its name; a click reports it to [actionListener]. */
class FavoriteCompetitionViewHolder(
    parent: ViewGroup,
    private val actionListener: FavoriteCompetitionActionListener,
) : BaseViewHolder(TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
    setPadding(padding, padding, padding, padding)
}) {

    override fun bind(viewModel: Any?) {
        val competition = viewModel as FavoriteCompetitionUiState
        (itemView as TextView).text = competition.name
        itemView.setOnClickListener { actionListener.onCompetitionClicked(competition) }
    }
}
