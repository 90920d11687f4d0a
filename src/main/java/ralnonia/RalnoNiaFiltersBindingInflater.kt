/*
 * Builds the filters row binding. The layout is inflated unattached and added to the parent only
 * on request. Its filters container is then looked up by ID, and if it is absent the call fails at
 * once with that ID's resource name.
 */
package ralnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemRalnoNiaFiltersBinding

object RalnoNiaFiltersBindingInflater {

    fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): ItemRalnoNiaFiltersBinding {
        val view = layoutInflater.inflate(
                R.layout.item_competition_player_stats_filters,
                parent,
                false
        )
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or the !! throws
            // NullPointerException.
            parent!!.addView(view)
        }

        val filters = c_2.C(view, R.id.filters) as HeaderFilterContainerView?
                ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.filters)}"
                )

        return ItemRalnoNiaFiltersBinding(
                view as LinearLayout,
                filters
        )
    }
}
