/*
 * Inflates the highlighted-stat row, looks up its seven child views by id through c_2.C and
 * returns them in one binding. Inflation always passes false to inflate, so the parent only
 * supplies layout params, and the view is attached by hand with addView when asked. The lookups
 * run in order, and the first null result stops the build with a NullPointerException naming the
 * missing id.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsHighlightedStatBinding

object HighlightedStatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPointsHighlightedStatBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemPointsHighlightedStatBinding {
        val view = layoutInflater.inflate(R.layout.item_points_highlighted_stat, viewGroup, false)
        if (attachToParent) {
            // With attachToParent true, a null viewGroup fails here on the !! before any lookup
            // runs.
            viewGroup!!.addView(view)
        }
        // Returns Nothing, so it can sit on the right of ?: and keep each looked-up value
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val name = c_2.C(view, R.id.name) as TextView? ?: missingView(R.id.name)
        val team1StatBackground = c_2.C(view, R.id.team1StatBackground) as View?
            ?: missingView(R.id.team1StatBackground)
        val team1StatHighlight = c_2.C(view, R.id.team1StatHighlight) as View?
            ?: missingView(R.id.team1StatHighlight)
        val team1Value = c_2.C(view, R.id.team1Value) as TextView? ?: missingView(R.id.team1Value)
        val team2StatBackground = c_2.C(view, R.id.team2StatBackground) as View?
            ?: missingView(R.id.team2StatBackground)
        val team2StatHighlight = c_2.C(view, R.id.team2StatHighlight) as View?
            ?: missingView(R.id.team2StatHighlight)
        val team2Value = c_2.C(view, R.id.team2Value) as TextView? ?: missingView(R.id.team2Value)
        // The root must be a LinearLayout, or the cast throws.
        return ItemPointsHighlightedStatBinding(
            view as LinearLayout,
            name,
            team1StatBackground,
            team1StatHighlight,
            team1Value,
            team2StatBackground,
            team2StatHighlight,
            team2Value
        )
    }
}
