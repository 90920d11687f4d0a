/*
 * Inflates the point row's layout detached, adds it to the parent only when asked, then looks up
 * the two team score texts and wraps them with the root, which must be a LinearLayout.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsGameInnerBinding

/**
 * Builds ItemPointsGameInnerBinding from item_points_game_inner (one point of a game row,
 * [PointsGameViewHolder]). It fails fast when a required child is absent.
 */
object PointsGameInnerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPointsGameInnerBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemPointsGameInnerBinding {
        // Inflating with attachToRoot false makes inflate return the row's own root rather than
        // the parent, so the lookups and the cast below work on the row.
        val view = layoutInflater.inflate(R.layout.item_points_game_inner, viewGroup, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            viewGroup!!.addView(view)
        }
        // The error names the missing child by its full resource name, not its number.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val team1Point = view.findViewById<TextView>(R.id.team1Point) ?: missingView(R.id.team1Point)
        val team2Point = view.findViewById<TextView>(R.id.team2Point) ?: missingView(R.id.team2Point)
        // A root of any other type throws ClassCastException here.
        return ItemPointsGameInnerBinding(view as LinearLayout, team1Point, team2Point)
    }
}
