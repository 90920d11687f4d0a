package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.stats.feature.R

/**
 * View binding of a lineups team header (layout team_header): the team's name and its subtitle
 * (the coach).
 */
class TeamHeaderBinding(
    @JvmField val root: View,
    @JvmField val nameView: TextView,
    @JvmField val subtitleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /** Binds an inflated team_header [view]; a missing child throws with its resource name. */
        @JvmStatic
        fun bind(view: View): TeamHeaderBinding {
            val nameView = c_2.C(view, R.id.nameView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nameView)}")
            val subtitleView = c_2.C(view, R.id.subtitleView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.subtitleView)}")
            return TeamHeaderBinding(view, nameView, subtitleView)
        }
    }
}
