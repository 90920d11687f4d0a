/*
 * Builds the binding for the head-to-head score row. It inflates without attaching, adds the row
 * to the parent only when attach is set, then checks eight views in a fixed order and wraps seven
 * of them with the ConstraintLayout root. Any absent view stops the build with a
 * NullPointerException that names that view's resource.
 */
package app.headtohead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.stats.feature.R
import ui.binding.ItemHeadToHeadScoreBinding

internal object HeadToHeadScoreInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHeadToHeadScoreBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemHeadToHeadScoreBinding {
        // Because attachToRoot is false, inflate returns the inflated row rather than the parent,
        // which the ConstraintLayout cast at the end depends on.
        val rootView = inflater.inflate(R.layout.item_head_to_head_score, parent, false)

        if (attach) {
            parent.addView(rootView)
        }

        // The checks run in this order, so when several views are absent only the first one,
        // drawLegendView before drawsView and so on, gets reported.
        val drawLegendView = c_2.C(rootView, R.id.drawLegendView) as TextView?
        if (drawLegendView != null) {
            val drawsView = c_2.C(rootView, R.id.drawsView) as TextView?
            if (drawsView != null) {
                // scoreContainer must be present but is not passed into the binding; only its
                // presence is checked.
                if ((c_2.C(rootView, R.id.scoreContainer) as FlexboxLayout?) != null) {
                    val scoreLayout = c_2.C(rootView, R.id.scoreLayout) as FlexboxLayout?
                    if (scoreLayout != null) {
                        val team1Legend = c_2.C(rootView, R.id.team1Legend) as TextView?
                        if (team1Legend != null) {
                            val team1WinsView = c_2.C(rootView, R.id.team1WinsView) as TextView?
                            if (team1WinsView != null) {
                                val team2Legend = c_2.C(rootView, R.id.team2Legend) as TextView?
                                if (team2Legend != null) {
                                    val team2WinsView = c_2.C(rootView, R.id.team2WinsView) as TextView?
                                    if (team2WinsView != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return ItemHeadToHeadScoreBinding(rootView as ConstraintLayout, drawLegendView, drawsView, scoreLayout, team1Legend, team1WinsView, team2Legend, team2WinsView)
                                    } else {
                                        // Each else branch matches one check above, and
                                        // getResourceName gives the id's full package:type/name
                                        // form.
                                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.team2WinsView))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.team2Legend))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.team1WinsView))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.team1Legend))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.scoreLayout))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.scoreContainer))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.drawsView))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.drawLegendView))
        }
    }
}
