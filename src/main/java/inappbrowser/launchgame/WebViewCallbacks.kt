package inappbrowser.launchgame

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import obraria.ObraRiaStatsFragment
import obraria.WebViewError

/**
 * The web view client of the app's web screens, picked by [kind] for the screen [owner]:
 * - 3: the ObraRia stats page of an [ObraRiaStatsFragment]: its loading view shows while a page
 *   loads and goes once it has loaded; a failed load of the page itself (not of one of its parts)
 *   reaches the screen's view model as a [WebViewError].
 */
class WebViewCallbacks(private val kind: Int, private val owner: Any) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        when (kind) {
            3 -> (owner as ObraRiaStatsFragment).viewBinding?.loadingView?.showLoading()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when (kind) {
            3 -> (owner as ObraRiaStatsFragment).viewBinding?.loadingView?.hideLoading()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        when (kind) {
            3 -> (owner as ObraRiaStatsFragment).viewModel.handleAction(
                WebViewError(Throwable(error?.description?.toString() ?: "The page ${request.url} failed to load")),
            )
        }
    }
}
