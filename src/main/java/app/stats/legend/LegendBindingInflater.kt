/*
 * Builds an ItemLegendLayoutBinding from item_legend_layout, in the (inflater, parent,
 * attachToRoot) shape of a view-binding inflate function. The container and title views are then
 * resolved in that order, and the first one that comes back null is named in a
 * NullPointerException.
 */
package app.stats.legend

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.stats.feature.R
import ui.binding.ItemLegendLayoutBinding

object LegendBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemLegendLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ItemLegendLayoutBinding {
        // Passing false stops inflate from attaching, so the root joins the parent only through
        // the explicit addView below.
        val root = layoutInflater.inflate(R.layout.item_legend_layout, viewGroup, false)
        if (attachToRoot) {
            // A null parent with attachToRoot set to true throws here.
            viewGroup!!.addView(root)
        }
        // id of the view that is looked up next, reported if it is missing
        var missingId = R.id.legend_container
        val legendContainer = com.bumptech.glide.c_2.C(root, R.id.legend_container) as GridLayout?
        if (legendContainer != null) {
            missingId = R.id.legend_title
            val legendTitle = com.bumptech.glide.c_2.C(root, R.id.legend_title) as TextView?
            if (legendTitle != null) {
                return ItemLegendLayoutBinding(
                    root as LinearLayout, legendContainer, legendTitle
                )
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
