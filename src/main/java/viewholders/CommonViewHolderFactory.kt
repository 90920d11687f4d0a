package viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R
import com.norrivia.sport.core.adapters.CommonViewType
import ui.matchdetails.BackgroundViewHolder

/**
 * Builds the holders of the rows that every legacy stats list may show besides its own
 * ([CommonViewType]): the rounded list ends ([BackgroundViewHolder] over item_list_end_no_border)
 * and the spaces and dividers, a blank view of the type's height.
 */
object CommonViewHolderFactory {

    /** The holder of the row kind at [index] of the adapter's [viewTypes]. */
    fun create(index: Int, parent: ViewGroup, viewTypes: List<Enum<*>>): RecyclerView.ViewHolder {
        val type = viewTypes[index] as? CommonViewType
            ?: throw IllegalArgumentException("No common view holder for ${viewTypes[index]}")
        return when (type) {
            CommonViewType.LIST_END_NO_BORDER, CommonViewType.LIST_TOP_NO_BORDER ->
                BackgroundViewHolder(parent, R.layout.item_list_end_no_border)
            else -> SpaceViewHolder(parent, type.heightDp)
        }
    }

    /** A blank row of [heightDp] dp. */
    private class SpaceViewHolder(parent: ViewGroup, heightDp: Int) : RecyclerView.ViewHolder(
        View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (heightDp * parent.resources.displayMetrics.density).toInt(),
            )
        }
    )
}
