/*
 * Builds the title row binding, whose only view is the inflated root. The root is added to the
 * parent only on request and must be a NorriviaTextView, or the cast throws ClassCastException.
 */
package ralnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemRalnoNiaTitleBinding

object RalnoNiaTitleBindingInflater {

    fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): ItemRalnoNiaTitleBinding {
        // The layout root is the NorriviaTextView itself, so the same view is both the root and
        // the title.
        val view = layoutInflater.inflate(
                R.layout.item_competition_player_stats_title,
                parent,
                false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        // If inflation yields null, this throws with the name rootView before the cast is reached.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return ItemRalnoNiaTitleBinding(
                view as NorriviaTextView,
                view
        )
    }
}
