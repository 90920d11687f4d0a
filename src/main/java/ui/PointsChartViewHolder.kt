package ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.norrivia.sport.R
import recycler.ViewHolder
import section.ui.SectionHeaderUiState

/**
 * The header row of a section of a stats list (the tennis point-by-point screen's momentum and
 * points sections, layout item_section_header): the section's title and, beside it, its
 * description (or its horizontal description); the header layout's icon and badge stay hidden.
 */
class PointsChartViewHolder(
    parent: ViewGroup,
) : ViewHolder(parent, R.layout.item_section_header, false) {

    private val title: TextView = itemView.findViewById(R.id.moneyTransferResultTitle)
    private val description: TextView = itemView.findViewById(R.id.buttonView)

    init {
        itemView.findViewById<View>(R.id.tv_channel_icon).visibility = View.GONE
        itemView.findViewById<View>(R.id.actionBadge).visibility = View.GONE
    }

    override fun bind(item: Any?) {
        val header = item as? SectionHeaderUiState ?: return
        title.text = header.title
        val text = header.description ?: header.descriptionHorizontal
        description.isVisible = !text.isNullOrBlank()
        description.text = text
    }
}
