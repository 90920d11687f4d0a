package com.norrivia.stats.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.R

/**
 * View binding of the basketball lineups screen (layout fragment_basketball_lineups): the root is
 * the list of its sections (teams, players on court, tables).
 */
class FragmentValreToBinding(
    @JvmField val rootView: RecyclerView,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentValreToBinding {
            val root = inflater.inflate(R.layout.fragment_basketball_lineups, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Binds an inflated fragment_basketball_lineups, whose root must be the list. */
        @JvmStatic
        fun bind(rootView: View): FragmentValreToBinding {
            val recyclerView = rootView as RecyclerView
            return FragmentValreToBinding(recyclerView, recyclerView)
        }
    }
}
