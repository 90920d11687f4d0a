package app.ui.misc

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Patterns
import app.chat.ChatMessageViewHolder
import app.chat.ui.ChatMessageItem
import kotlin.jvm.internal.Ref
import text.spans.ClickableTextSpan

/**
 * One word of a text being built into [builder], picked by [kind]; [index] holds where the next word
 * starts. Kind 4: a chat message row's word (ChatMessageViewHolder, [owner]; [item] its message): the
 * words are joined by single spaces, and a link (a web address) becomes a clickable span that opens
 * it through the row's listener, a mention ("@name") a bold-coloured span.
 */
class WordSpanLambda(
    private val owner: Any,
    private val builder: SpannableStringBuilder,
    private val item: Any?,
    private val index: Ref.IntRef,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(word: String) {
        when (kind) {
            4 -> chatWord(owner as ChatMessageViewHolder, item as ChatMessageItem, word)
            else -> throw IllegalArgumentException("No word span of kind $kind")
        }
    }

    private fun chatWord(holder: ChatMessageViewHolder, message: ChatMessageItem, word: String) {
        if (builder.isNotEmpty()) builder.append(' ')
        val start = builder.length
        builder.append(word)
        val end = builder.length
        index.element = end
        if (Patterns.WEB_URL.matcher(word).matches()) {
            val link = if (word.contains("://")) word else "http://$word"
            val span = ClickableTextSpan(clickableId = message.id, clickListener = { holder.actionListener.onLinkClick(link) })
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (word.length > 1 && word.startsWith("@")) {
            builder.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
