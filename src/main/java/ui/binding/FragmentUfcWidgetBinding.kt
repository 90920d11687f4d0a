package ui.binding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the UFC widget screen (layout fragment_ufc_widget): the web view that shows the
 * widget; the layout also holds a loading view over it.
 */
class FragmentUfcWidgetBinding(
    @JvmField val root: FrameLayout,
    @JvmField val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = root
}
