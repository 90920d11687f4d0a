/*
 * Inflates the link handling layout and binds its progress bar; LinkHandlingActivity passes
 * inflate to NavigableView and toggles the bar while a link resolves.
 */
package com.norrivia.activity.link

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/** Views of the link handling layout (activity_link_handling): a progress indicator. */
class LinkHandlingBinding(
    private val rootView: View,
    val progress: ProgressBar,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LinkHandlingBinding {
            val root = inflater.inflate(R.layout.activity_link_handling, null, false)
            // requireViewById throws if the layout lacks link_handling_progress, so a missing view
            // fails at inflation, not later.
            return LinkHandlingBinding(root, ViewCompat.requireViewById<ProgressBar>(root, R.id.link_handling_progress))
        }
    }
}
