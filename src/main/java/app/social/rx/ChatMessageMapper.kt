package app.social.rx

import android.util.Base64
import com.norrivia.social.data.ChatMessages
import app.sse.EventHolder
import io.reactivex.rxjava3.functions.Function

// Kinds 0 and 1 take chat messages and always yield false; any other kind decodes a Base64 payload into chat messages.
class ChatMessageMapper(@JvmField val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> {
            // The cast only checks the type. Any other value throws ClassCastException.
            value as ChatMessages
            false
        }
        1 -> {
            value as ChatMessages
            false
        }
        else -> {
            val holder = value as EventHolder
            // Flag 0 is Base64.DEFAULT. A payload that is not valid Base64 throws
            // IllegalArgumentException before any proto decoding.
            ChatMessages.ADAPTER.decode(Base64.decode(holder.payload, 0))
        }
    }

    companion object {
        @JvmField val CHECK_FIRST = ChatMessageMapper(0)
        @JvmField val CHECK_SECOND = ChatMessageMapper(1)
        @JvmField val DECODER = ChatMessageMapper(2)
    }
}
