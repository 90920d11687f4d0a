/*
 * Turns a translate tap on a chat message into a social Click named MESSAGE_TRANSLATE_CLICK.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

data class ChatMessageTranslationClick(
    val messageId: String,
) : ClickEvent {

    /**
     * messageId goes in slot eleven, the same slot CommentOptionsClick uses for commentId.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.MESSAGE_TRANSLATE_CLICK,
            SocialClick(
                null, null, null, null, null, null, null, null,
                null, null, messageId, null, null, null, null, null,
            ),
        )

    override fun toString(): String = "AnalyticsClickChatMessageTranslation(messageId=$messageId)"
}
