package browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import bundles.getParcelableCompat
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/**
 * The in-app browser: loads the url of its [BrowserFragmentArgsData] (handed in under
 * T_2.ARGS_KEY, with the args' extras as query parameters) in a WebView; the links of the page
 * open in the same view. The analytics screen name comes under "screen_name".
 */
class BrowserFragment : Fragment() {

    private val args: BrowserFragmentArgsData?
        get() = arguments?.getParcelableCompat(T_2.ARGS_KEY) as? BrowserFragmentArgsData

    /** The analytics name of the page shown (null when the opener gave none). */
    val screenName: String?
        get() = arguments?.getString("screen_name") ?: args?.screenName

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(inflater.context)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = args?.urlWithExtras ?: return
        if (savedInstanceState == null || webView?.restoreState(savedInstanceState) == null) webView?.loadUrl(url)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
