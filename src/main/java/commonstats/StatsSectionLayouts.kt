/*
 * Inflates a stats list's section-title row and wraps the view with its title view in a binding.
 */
package commonstats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import bindings.StatsSectionBinding
import com.norrivia.sport.R

/** The layouts of a stats list's section titles: [SECTION] (item_stats_section). */
object StatsSectionLayouts {

    /**
     * The view is always inflated unattached; it is added to parent only when attach is true, and
     * parent must then be non-null.
     */
    val SECTION: (LayoutInflater, ViewGroup?, Boolean) -> StatsSectionBinding = { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.item_stats_section, parent, false)
        if (attach) parent!!.addView(view)
        StatsSectionBinding(view, view.findViewById<TextView>(R.id.titleView))
    }
}
