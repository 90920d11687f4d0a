/*
 * Routes a click on a chat message to the host's actionListener, chosen by kind. Kind 0 goes to
 * translation and 1 to UI state. Kinds 2 and 3 open the message's user, with IMAGE or USERNAME as
 * the source. Any other kind, for example 4, goes to content.
 */
package app.chat

import android.view.View
import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsUserOpenSource

internal class MessageClickListener(
    private val host: ChatMessageViewHolder,
    private val message: ChatMessageItem,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?): Unit =
        when (kind) {
            0,
            -> host.actionListener.onTranslationClick(message)

            1,
            -> host.actionListener.onUiStateClick(message)

            2,
            -> host.actionListener.onUserClick(message.user, SocialAnalyticsUserOpenSource.IMAGE)

            3,
            -> host.actionListener.onUserClick(message.user, SocialAnalyticsUserOpenSource.USERNAME)

            else
            -> host.actionListener.onContentClick(message)
        }
}
