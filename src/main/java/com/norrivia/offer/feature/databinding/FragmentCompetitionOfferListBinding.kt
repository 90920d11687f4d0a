/*
 * Binds the competition offer layout to its typed views. inflate inflates the layout detached,
 * attaches it itself when asked, then hands the root to bind. bind looks up each required child
 * and fails fast when one is missing.
 */
package com.norrivia.offer.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of fragment_competition_offer_list, a competition's offer: the list of its events
 * by day ([recyclerView]) and the loader drawn over it while the list loads ([offerLoadingView]).
 */
class FragmentCompetitionOfferListBinding(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val offerLoadingView: ComposeView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Looks a child up by id. A missing child throws NullPointerException naming its resource,
         * so a wrong layout fails at bind time and not on first use.
         */
        private fun <T : View> requireChild(root: View, id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        @JvmStatic
        fun bind(root: View): FragmentCompetitionOfferListBinding {
            val list = requireChild<RecyclerView>(root, R.id.recyclerView)
            // The events are listed top to bottom.
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(root.context)
            return FragmentCompetitionOfferListBinding(
                root as FrameLayout,
                list,
                requireChild(root, R.id.offerLoadingView),
            )
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompetitionOfferListBinding {
            // Inflating with attachToParent true would return the parent instead of the layout's
            // root. Inflating detached keeps the FrameLayout root for bind, and addView below does
            // the attaching.
            val root = inflater.inflate(R.layout.fragment_competition_offer_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }
    }
}
