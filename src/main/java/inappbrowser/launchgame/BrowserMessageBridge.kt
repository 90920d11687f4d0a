package inappbrowser.launchgame

import android.webkit.JavascriptInterface
import android.webkit.WebView

internal class BrowserMessageBridge(
    private val owner: LaunchGameFragment,
    webView: WebView,
) {

    // Called from the page's JavaScript; forwards the posted message to the view model.
    @JavascriptInterface
    fun onPostMessage(message: String?) {
        // A null message is still forwarded, and the view model ignores it.
        owner.viewModel.onAction(PostMessageAction(message))
    }
}
