/*
 * Handles the outcome of resolving a link from the chat. A result carrying deep-link data
 * navigates in-app, and anything else opens the raw uri through the ChatFragment.
 */
package app.chat.bind

import android.net.Uri
import result.DataResult
import com.norrivia.link.DynamicLink

class DeepLinkHandler(
    val presenter: ChatPresenter,
    val uri: Uri,
    val callbackType: Int,
) : (Any) -> Unit {
    // 0 handles a resolved link result; any other value handles a failed lookup.
    override fun invoke(result: Any) {
        when (callbackType) {
            0 -> {
                // The result must be a DataResult, or the cast throws; a null payload or one
                // without deepLinkData falls back to opening the uri.
                val dynamicLink = (result as DataResult<*>).dataOrNull() as DynamicLink?
                val deepLinkData = dynamicLink?.deepLinkData
                if (deepLinkData != null) {
                    presenter.view.navigateToDeepLink(deepLinkData, null)
                } else {
                    (presenter.view as ChatFragment).openUri(uri)
                }
            }

            else -> {
                (presenter.view as ChatFragment).openUri(uri)
            }
        }
    }
}
