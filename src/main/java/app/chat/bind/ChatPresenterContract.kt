package app.chat.bind

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView

/**
 * What the chat screen asks of its presenter (ChatPresenter): sign in, send a message (its text,
 * the message it replies to, an attached ticket) and open a link in the in-app browser; its loading
 * state ([ChatPresenterImpl]); and what the social onboarding form over the chat reports
 * ([DaltaVexView.Listener]: a link opens in the in-app browser, a tapped item or a dismissal leaves
 * the chat as it is).
 */
interface ChatPresenterContract : ChatPresenterImpl, DaltaVexView.Listener {

    fun openLogin()

    fun sendMessage(displayName: String, replyTo: String?, attachmentUrl: String?)

    fun openBrowser(argsData: BrowserFragmentArgsData)

    override fun onItemClick(id: String, type: String?, data: Any?) {}

    override fun onDismiss() {}

    override fun onOpenUrl(url: String) = openBrowser(BrowserFragmentArgsData(url))
}
