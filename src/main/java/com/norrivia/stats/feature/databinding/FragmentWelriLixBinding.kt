package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.R

/**
 * View binding of the competition results screen (layout fragment_welri_lix): the list of
 * results, over which the Compose loader shows while they load.
 */
class FragmentWelriLixBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
    val loader: ComposeView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /** Inflates fragment_welri_lix into [parent], adding it there when [attachToParent] is set. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWelriLixBinding {
            val root = inflater.inflate(R.layout.fragment_welri_lix, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /** Binds an inflated fragment_welri_lix; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(root: View): FragmentWelriLixBinding {
            val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView)
                )
            val loader = root.findViewById<ComposeView>(R.id.loader)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.loader)
                )
            return FragmentWelriLixBinding(root as FrameLayout, recyclerView, loader)
        }
    }
}
