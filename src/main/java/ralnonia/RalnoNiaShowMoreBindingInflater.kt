/*
 * Builds the show-more row binding. The layout is inflated unattached and added to the parent only
 * on request. Its text view is then looked up by ID, and if it is absent the call fails at once
 * with that ID's resource name.
 */
package ralnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemRalnoNiaShowMoreBinding

object RalnoNiaShowMoreBindingInflater {

    fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): ItemRalnoNiaShowMoreBinding {
        val view = layoutInflater.inflate(
                R.layout.item_competition_player_stats_show_more,
                parent,
                false
        )
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or the !! throws
            // NullPointerException.
            parent!!.addView(view)
        }

        val showMoreTextView = c_2.C(view, R.id.showMoreTextView) as TextView?
                ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.showMoreTextView)}"
                )

        return ItemRalnoNiaShowMoreBinding(
                view as LinearLayout,
                showMoreTextView
        )
    }
}
