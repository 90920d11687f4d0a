package com.norrivia.stats.feature.databinding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaLoadingContainer
import com.norrivia.core.view.empty.EmptyScreenView

/**
 * View binding of the web stats page: the web view that shows the stats, its loading overlay and
 * the empty state shown when there is nothing to load.
 */
class FragmentObraRiaStatsBinding(
    private val rootView: FrameLayout,
    val emptyScreenView: EmptyScreenView,
    val loadingView: NorriviaLoadingContainer,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
