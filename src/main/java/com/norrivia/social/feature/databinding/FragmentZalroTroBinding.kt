package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.social.feature.R

/**
 * View binding of the suggested friends screen (layout fragment_suggested_friends): the app bar
 * with the screen's title over the list of suggested users.
 */
class FragmentZalroTroBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val appBar: NorriviaAppBarToolbar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an inflated fragment_suggested_friends; throws naming the first missing view. */
        @JvmStatic
        fun bind(rootView: View): FragmentZalroTroBinding {
            val appBar = rootView.findViewById<NorriviaAppBarToolbar>(R.id.appBar)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.appBar)}")
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recyclerView)}")
            return FragmentZalroTroBinding(rootView as LinearLayout, appBar, recyclerView)
        }
    }
}
