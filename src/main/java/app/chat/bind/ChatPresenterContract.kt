package app.chat.bind

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/**
 * What the chat screen asks of its presenter (ChatPresenter): sign in, send a message (its text,
 * the message it replies to, an attached ticket) and open a link in the in-app browser.
 */
interface ChatPresenterContract {

    fun openLogin()

    fun sendMessage(displayName: String, replyTo: String?, attachmentUrl: String?)

    fun openBrowser(argsData: BrowserFragmentArgsData)
}
