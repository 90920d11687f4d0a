/*
 * Inflates the competition table title row and builds its binding from the root LinearLayout plus
 * the flag, live indicator and title child views.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableTitleBinding
import inflater.InflaterFunction

object CompetitionTableTitleBindingFactory : InflaterFunction<ItemCompetitionTableTitleBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCompetitionTableTitleBinding {
        // The view is inflated unattached and added by hand when attachToParent is set. That path
        // needs a non-null parent, or parent!! throws.
        val view = inflater.inflate(R.layout.item_competition_table_title, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Each required child is looked up by id and cast. A missing view throws
        // NullPointerException naming that id's resource.
        val flag: RemoteFlagView = c_2.C(view, R.id.flag) as RemoteFlagView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.flag))
        val liveIndicator: ImageView = c_2.C(view, R.id.live_indicator) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources()
                    .getResourceName(R.id.live_indicator)
            )
        val title: TextView = c_2.C(view, R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(R.id.title)
            )
        // The arguments go in this order: live indicator, root, title, flag. The root must be a
        // LinearLayout, or the cast throws.
        return ItemCompetitionTableTitleBinding(liveIndicator, view as LinearLayout, title, flag)
    }
}
