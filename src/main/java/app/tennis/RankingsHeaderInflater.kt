/*
 * Inflates the tennis rankings header layout and wraps it in its binding. It has the
 * (LayoutInflater, ViewGroup?, Boolean) function shape that RankingsHeaderViewHolder hands to
 * AppUtils.inflateWith. The layout is always inflated detached and only added to the parent on
 * request. The description and title views are then looked up by id; if either is absent, a
 * NullPointerException naming the missing id is thrown instead of returning a binding.
 */
package app.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemTennisPlayerRankingsHeaderBinding

internal object RankingsHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTennisPlayerRankingsHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemTennisPlayerRankingsHeaderBinding {
        // With attachToRoot false, inflate returns the layout's own root, and the parent only
        // supplies layout params.
        val root: View =
            inflater.inflate(
                R.layout.item_tennis_player_rankings_header,
                parent,
                false,
            )
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent!!.addView(root)
        }
        val bonusJackpot = com.bumptech.glide.c_2.C(root, R.id.description) as TextView?
        if (bonusJackpot != null) {
            val bonusJackpot2 = com.bumptech.glide.c_2.C(root, R.id.title) as TextView?
            if (bonusJackpot2 != null) {
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                return ItemTennisPlayerRankingsHeaderBinding(root as FrameLayout, bonusJackpot, bonusJackpot2)
            }
        }
        // A missing description is reported first; if description was found, the failure must be
        // the title.
        val concat: String =
            "Missing required view with ID: " + root.resources.getResourceName(if (bonusJackpot == null) R.id.description else R.id.title)
        throw java.lang.NullPointerException(concat)
    }
}
