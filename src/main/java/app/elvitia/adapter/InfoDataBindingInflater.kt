/*
 * Inflates the info-data row, looks up its five child views by id through c_2.C and hands them,
 * with the LinearLayout root, to the binding. The parent is passed to inflate only for layout
 * params. The view is added to the parent by hand when attachToParent is true, which needs a
 * non-null viewGroup.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsInfoDataBinding

object InfoDataBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPointsInfoDataBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemPointsInfoDataBinding {
        val view = layoutInflater.inflate(R.layout.item_points_info_data, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        // Builds the NullPointerException from the resource name of the first id whose lookup
        // returned null, so the message names the view the layout lacks.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomSpacing = c_2.C(view, R.id.bottomSpacing) as View? ?: missingView(R.id.bottomSpacing)
        val eventLineBottom = c_2.C(view, R.id.eventLineBottom) as View? ?: missingView(R.id.eventLineBottom)
        val eventLineTop = c_2.C(view, R.id.eventLineTop) as View? ?: missingView(R.id.eventLineTop)
        val label = c_2.C(view, R.id.label) as TextView? ?: missingView(R.id.label)
        val topSpacing = c_2.C(view, R.id.topSpacing) as View? ?: missingView(R.id.topSpacing)
        return ItemPointsInfoDataBinding(
            view as LinearLayout,
            bottomSpacing,
            eventLineBottom,
            eventLineTop,
            label,
            topSpacing
        )
    }
}
