/*
 * Inflates the stats layout and builds its binding from the root, the empty screen, the loading
 * container and the web view. The root is inflated detached and is added to the parent only when
 * asked. Each required view is looked up in turn, and an absent one throws with its resource name.
 */
package obraria

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.norrivia.core.view.NorriviaLoadingContainer
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentObraRiaStatsBinding

internal object ObraRiaStatsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentObraRiaStatsBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentObraRiaStatsBinding {
        val rootView = inflater.inflate(R.layout.fragment_sport_radar_stats, parent, false)
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        val emptyScreenView = rootView.findViewById<EmptyScreenView?>(R.id.emptyScreenView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.emptyScreenView)}",
            )
        val loadingView =
            rootView.findViewById<NorriviaLoadingContainer?>(R.id.loadingView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.loadingView)}",
                )
        val webView = rootView.findViewById<WebView?>(R.id.webView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.webView)}",
            )
        // The root must be a FrameLayout, or this cast throws.
        return FragmentObraRiaStatsBinding(rootView as FrameLayout, emptyScreenView, loadingView, webView)
    }
}
