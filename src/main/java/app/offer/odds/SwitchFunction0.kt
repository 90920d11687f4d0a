package app.offer.odds

import android.util.TypedValue
import app.chat.ChatMessageViewHolder

/**
 * A value made on first use (LazyFactory.create), picked by [kind] from [receiver]. Kind 27: the corner
 * radius of a chat message row's bubble (ChatMessageViewHolder), 16dp in pixels. Kind 12: the event
 * list's adapter (adapters.MatchAdapter) of the screen [receiver].
 */
class SwitchFunction0(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        27 -> {
            val holder = receiver as ChatMessageViewHolder
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BUBBLE_CORNER_RADIUS_DP,
                holder.itemView.resources.displayMetrics,
            )
        }
        // The event list's adapter (adapters.MatchAdapter) for the screen [receiver].
        12 -> adapters.MatchAdapter(receiver as androidx.fragment.app.Fragment)
        else -> throw IllegalArgumentException("No value of kind $kind")
    }

    private companion object {
        const val BUBBLE_CORNER_RADIUS_DP = 16f
    }
}
