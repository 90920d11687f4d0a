/*
 * Inflates the momentum row and returns a binding with its LinearLayout root, the MomentumView and
 * the two player name TextViews.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemMomentumBinding
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.view.MomentumView

object MomentumBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemMomentumBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemMomentumBinding {
        val view = layoutInflater.inflate(R.layout.item_momentum, viewGroup, false)
        // The layout is inflated unattached; when attachToParent is true it is added to viewGroup
        // here, which then must not be null.
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each view comes from c_2.C by id, and a null result goes to missingView, which throws
        // with the resource name, so the lookups stop at the first absent view.
        val momentumView = c_2.C(view, R.id.momentumView) as MomentumView? ?: missingView(R.id.momentumView)
        val player1Name = c_2.C(view, R.id.player1Name) as TextView? ?: missingView(R.id.player1Name)
        val player2Name = c_2.C(view, R.id.player2Name) as TextView? ?: missingView(R.id.player2Name)
        return ItemMomentumBinding(
            view as LinearLayout, momentumView, player1Name, player2Name
        )
    }
}
