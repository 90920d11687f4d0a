/*
 * Inflates the UFC widget layout from three untyped arguments: an inflater, an optional parent and
 * an attach flag. It wraps the root FrameLayout and its web view in a FragmentUfcWidgetBinding.
 * When a required child is not found, it throws a NullPointerException that names that child's
 * resource.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.norrivia.core.view.NorriviaLoadingView
import functions.InflaterFunction
import ui.binding.FragmentUfcWidgetBinding

internal object UfcWidgetBindingInflater : InflaterFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // The view is inflated with attachToRoot false and is added to the parent only when the
        // flag is true, so the parent must be non-null whenever the flag is true.
        val inflate = layoutInflater.inflate(2131558710, viewGroup, false)
            if (attachToParent) {
                viewGroup!!.addView(inflate)
            }
            // Both the web view and the loading view are required
            val webView: WebView? = com.bumptech.glide.c_2.C(inflate, 2131362183) as WebView?
            if (webView != null) {
                // The loading view is only looked up after the web view is found, and it must
                // exist for the binding to be built, although it is not passed to the binding.
                val norriviaLoadingView: NorriviaLoadingView? = com.bumptech.glide.c_2.C(inflate, 2131363483) as NorriviaLoadingView?
                if (norriviaLoadingView != null) {
                    return FragmentUfcWidgetBinding(inflate as FrameLayout, webView)
                }
            }
            // Reaching this line means a lookup failed: the web view ID is named when the web view
            // is missing, otherwise the loading view ID is named.
            val missingId: String = inflate.getResources().getResourceName(if (webView == null) 2131362183 else 2131363483)
            throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
