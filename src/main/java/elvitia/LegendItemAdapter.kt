package elvitia

import adapter.BaseAdapter2
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType
import app.stats.legend.LegendViewHolder

/**
 * A list of legends of the point-by-point screen: each row a legend section, whose title tap asks
 * [onLegendGroupClick] for the other expanded state (the legend's section id and the new state).
 */
internal class LegendItemAdapter(
    private val onLegendGroupClick: (Any?, Any?) -> Unit,
) : BaseAdapter2<ViewType>(arrayOf(ViewType.SECTION_LEGEND)) {

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): RecyclerView.ViewHolder =
        LegendViewHolder(parent, onLegendGroupClick)
}
