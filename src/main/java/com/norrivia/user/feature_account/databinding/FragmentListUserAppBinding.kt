package com.norrivia.user.feature_account.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.user.feature_account.R

/**
 * View binding of the user's social profile list (layout fragment_list_user_app): the app bar
 * with the screen's title over the list of profile rows.
 */
class FragmentListUserAppBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val appBar: NorriviaAppBarToolbar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListUserAppBinding {
            val root = inflater.inflate(R.layout.fragment_list_user_app, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Binds an inflated fragment_list_user_app; throws naming the first missing view. */
        @JvmStatic
        fun bind(rootView: View): FragmentListUserAppBinding {
            val appBar = rootView.findViewById<NorriviaAppBarToolbar>(R.id.appBar)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.appBar)}")
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recyclerView)}")
            return FragmentListUserAppBinding(rootView as LinearLayout, appBar, recyclerView)
        }
    }
}
