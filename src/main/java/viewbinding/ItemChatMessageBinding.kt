package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.vanniktech.emoji.EmojiTextView

/**
 * View binding of one chat message row (layout item_chat_message): the author line, the bubble
 * with the reply it answers, an attached ticket, a link preview, the text and its translation, and
 * the likes and error marks beside it.
 */
class ItemChatMessageBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val bubbleTriangleView: ImageView,
    @JvmField val contentContainer: ConstraintLayout,
    @JvmField val errorImage: ImageView,
    @JvmField val fakeUserImage: View,
    @JvmField val likeContainer: LinearLayout,
    @JvmField val likesCountText: TextView,
    @JvmField val linkPreviewContainer: FrameLayout,
    @JvmField val messageView: ChatTextView,
    @JvmField val messageText: TextView,
    @JvmField val replyContainer: LinearLayout,
    @JvmField val replyText: EmojiTextView,
    @JvmField val replyAuthorText: TextView,
    @JvmField val ticketContainer: FrameLayout,
    @JvmField val translateHolder: LinearLayout,
    @JvmField val translateLabel: TextView,
    @JvmField val translateText: TextView,
    @JvmField val userVerified: ImageView,
    @JvmField val usernameView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
