/*
 * Wraps each error message from page scripts in a Throwable for the callback.
 */
package obraria

import android.webkit.JavascriptInterface

internal class ObraRiaErrorListener(
    private val onErrorReceived: (Throwable) -> Unit,
) {

    @JavascriptInterface
    fun onError(error: String) {
        onErrorReceived(Throwable(error))
    }
}
