/*
 * Stateless helpers for remote message UI: they classify buttons by type string, detect HTML in
 * text, choose a button layout and wrap content for a web view.
 */
package remotemessage.ui

import messages.RemoteMessageButton
import com.norrivia.user.feature.remotemessages.model.RemoteMessageWebViewModel
import java.util.Locale

class RemoteMessageUiUtils {

    /**
     * The check ignores case, so "Opt-In" matches. A null button or type gives false.
     */
    fun isAcceptOrOptIn(button: RemoteMessageButton?): Boolean {
        return button?.type?.lowercase(Locale.ROOT) == "accept" ||
            button?.type?.lowercase(Locale.ROOT) == "opt-in"
    }

    fun isActionButton(button: RemoteMessageButton): Boolean {
        return isAcceptOrOptIn(button) || isOkButton(button)
    }

    fun isOkButton(button: RemoteMessageButton): Boolean {
        return button.type?.lowercase(Locale.ROOT) == "ok"
    }

    fun containsHtml(string: String): Boolean {
        val cleanString = string.replace(Regex("[\n\r\t]"), "")

        // Line breaks and tabs are removed first because the regex's "." does not match newlines,
        // so "<b>hi\n</b>" matches only after cleaning.
        return (cleanString.contains(Regex("<([a-z][a-z0-9]*)\\b[^>]*>(.*?)</\\1>")) // <tag></tag>
            || hasHtml(cleanString) // first tag is closed later on
            )

    }

    /** Checks if the first tag of the message has a matching closing tag */
    private fun hasHtml(string: String): Boolean {
        return try {
            val tagStart = string.indexOf("<")
            // With no "<", substring(-1) throws. With "<" but no later ">", the end index falls
            // before the start and substring throws. The catch turns both into false.
            val tagEnd = string.substring(tagStart).indexOf(">") + tagStart
            val tagName = string.substring(tagStart + 1, tagEnd)

            string.indexOf("</$tagName>", tagEnd) != -1
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Returns 1 for three or more buttons and 0 otherwise, including an empty list.
     */
    fun buttonLayoutFor(buttons: List<RemoteMessageButton>) : Int {
        return if (buttons.size > 2) 1 else 0
    }

    fun createWebViewModel(
        content: String,
        isDarkTheme: Boolean
    ): RemoteMessageWebViewModel {
        // The assets base URL resolves the relative stylesheet link to the light or dark CSS file.
        // The stylesheet and meta tags are prepended to the content.
        return RemoteMessageWebViewModel(
            baseUrl = "file:///android_asset/",
            mimeType = "text/html; charset=utf-8",
            content = "<link rel=\"stylesheet\" type=\"text/css\" href=\"${if (isDarkTheme) "remote_message_popup_dark.css" else "remote_message_popup_light.css"}\" />" +
                    "<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    content,
            encoding = "UTF-8"
        )
    }
}
