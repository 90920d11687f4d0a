package commonstats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import bindings.StatsItemBinding
import com.norrivia.sport.R

/** The layouts of a stats list's statistic rows: [ITEM], a name and a value (item_stats_item). */
object StatsItemLayouts {

    val ITEM: (LayoutInflater, ViewGroup?, Boolean) -> StatsItemBinding = { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.item_stats_item, parent, false)
        if (attach) parent!!.addView(view)
        StatsItemBinding(
            view,
            view.findViewById<TextView>(R.id.nameView),
            view.findViewById<TextView>(R.id.valueView),
        )
    }
}
