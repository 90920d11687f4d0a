package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.R

/**
 * View binding of the rankings screen: a frame holding the list of ranked players.
 */
class FragmentDravaNiaRankingsBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /** Inflates fragment_drava_nia_rankings into [parent], adding it there when [attachToParent] is set. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDravaNiaRankingsBinding {
            val root = inflater.inflate(R.layout.fragment_drava_nia_rankings, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /** Binds an inflated fragment_drava_nia_rankings; a missing list throws, naming its id. */
        @JvmStatic
        fun bind(root: View): FragmentDravaNiaRankingsBinding {
            val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView)
                )
            return FragmentDravaNiaRankingsBinding(root as FrameLayout, recyclerView)
        }
    }
}
