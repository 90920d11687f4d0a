package groupheader

import adapter.BaseViewHolder
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A group header row: the group's title (a sport's name in the favourites list). */
data class GroupHeaderUiState(val id: String, val title: String)

/** Shows a [GroupHeaderUiState]; a click on the header goes to [onClick] where one is given. */
class GroupHeaderViewHolder(
    parent: ViewGroup,
    private val onClick: ((GroupHeaderUiState) -> Unit)?,
) : BaseViewHolder(TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
    setPadding(padding, padding, padding, padding)
    setTypeface(typeface, Typeface.BOLD)
}) {

    override fun bind(viewModel: Any?) {
        val header = viewModel as GroupHeaderUiState
        (itemView as TextView).text = header.title
        itemView.setOnClickListener(onClick?.let { click -> { _ -> click(header) } })
    }
}
