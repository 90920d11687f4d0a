/*
 * Builds the player row binding by inflating the layout, optionally adding it to the parent, and
 * then checking each required child view in a fixed order. Before each lookup, i is set to the ID
 * being looked up. When a lookup returns null, the nested chain collapses to null and the final
 * throw names exactly that missing ID. The two guidelines and the wrapper layout are checked only
 * for presence and are not kept in the binding.
 */
package ralnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemRalnoNiaPlayerBinding

object RalnoNiaPlayerBindingInflater {

    fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): ItemRalnoNiaPlayerBinding {
        val view = layoutInflater.inflate(
                R.layout.item_competition_player_stats_player,
                parent,
                false
        )
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or the !! throws
            // NullPointerException.
            parent!!.addView(view)
        }
        // For example, if flagView is missing, the chain stops there with i equal to
        // R.id.flagView, so the message names flagView.
        var i = R.id.centerGuideline
        // A child found with the wrong type makes its cast throw ClassCastException, not the
        // missing-view exception.
        return (c_2.C(view, R.id.centerGuideline) as Guideline?)?.let {
            i = R.id.flagView
            val view2 = c_2.C(view, R.id.flagView) as RemoteFlagView?
            if (view2 != null) {
                i = R.id.ralnoNiaPlayerNameTextView
                val view3 = c_2.C(view, R.id.ralnoNiaPlayerNameTextView) as TextView?
                if (view3 != null) {
                    i = R.id.ralnoNiaPlayerRankTextView
                    val view4 = c_2.C(view, R.id.ralnoNiaPlayerRankTextView) as TextView?
                    if (view4 != null) {
                        i = R.id.ralnoNiaTeamNameTextView
                        val view5 = c_2.C(view, R.id.ralnoNiaTeamNameTextView) as TextView?
                        if (view5 != null) {
                            i = R.id.textGuideline
                            if (c_2.C(view, R.id.textGuideline) as Space? != null) {
                                i = R.id.ralnoNiaValueTextView
                                val view6 = c_2.C(view, R.id.ralnoNiaValueTextView) as TextView?
                                if (view6 != null) {
                                    i = R.id.wrapperLayout
                                    if (c_2.C(view, R.id.wrapperLayout) as LinearLayout? != null) {
                                        // Reached only when all eight child lookups returned a
                                        // view.
                                        ItemRalnoNiaPlayerBinding(
                                                view as ConstraintLayout,
                                                view2,
                                                view3,
                                                view4,
                                                view5,
                                                view6
                                        )
                                    } else null
                                } else null
                            } else null
                        } else null
                    } else null
                } else null
            } else null
        } ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(i)}"
        )
    }

}
