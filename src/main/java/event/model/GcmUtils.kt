package event.model

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import app.social.ticket.AnimationListenerRegistry
import com.norrivia.sport.R
import provider.ViewProvider
import shared.EventCardBinding
import texts.setTextOrGone
import tickets.TicketItem
import tickets.TicketPickDetail
import com.peldeto.proto.soccer.Score
import com.peldeto.proto.soccer.ScoreType
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import score.ScoreItem

/**
 * The score of an event card (each sport's score class says which of its scores is shown as the main
 * one and which as the current period's), with the helpers that score, push-library and layout code share.
 */
abstract class GcmUtils {
    /** The score shown large on the card; none by default (e.g. a highlight's match context). */
    open val displayScore: ScoreItem? get() = null

    /** The score of the period being played, shown beside it while the event is live. */
    open val currentScore: ScoreItem? get() = null

    companion object {
        private const val PUSH_PREFS = "gcmlib_pref"
        private const val SERVER_DEVICE_ID = "server_device_id"

        /**
         * The links among a notification's [args] (the app's deep links and web links), in their
         * order; the other args (names, texts) are left out.
         */
        @JvmStatic
        fun extractLinks(args: List<String>): List<String> =
            args.filter { it.startsWith("norrivia://") || it.startsWith("http://") || it.startsWith("https://") }

        /** dp to pixels with the system density. */
        @JvmStatic
        fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun isContextValid(context: Context?): Boolean = context != null

        /** Whether the push library can keep its settings: it needs a live context. */
        @JvmStatic
        fun isAvailable(context: Context?): Boolean = isContextValid(context)

        /** The device id that the push server gave this install ("" before registration). */
        @JvmStatic
        fun getServerDeviceId(context: Context?): String {
            if (context == null) return ""
            return context.getSharedPreferences(PUSH_PREFS, Context.MODE_PRIVATE).getString(SERVER_DEVICE_ID, null).orEmpty()
        }

        @JvmStatic
        fun scoreToStrings(score: Score): ScoreItem = ScoreItem(score.team1.toString(), score.team2.toString())

        /** The match's final score: the current score, else the score after overtime, else after normal time. */
        @JvmStatic
        fun getFinalScore(scores: List<Score>): Score? =
            scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT }
                ?: scores.firstOrNull { it.type == ScoreType.SCORETYPE_OVERTIME }
                ?: scores.firstOrNull { it.type == ScoreType.SCORETYPE_NORMAL_TIME }

        /** The extra-time score: the overtime score, else both extra periods added up; null without extra time. */
        @JvmStatic
        fun combineScores(scores: List<Score>): Score? {
            scores.firstOrNull { it.type == ScoreType.SCORETYPE_OVERTIME }?.let { return it }
            val extra = scores.filter { it.type == ScoreType.SCORETYPE_EXTRA_1 || it.type == ScoreType.SCORETYPE_EXTRA_2 }
            if (extra.isEmpty()) return null
            return Score(team1 = extra.sumOf { it.team1 }, team2 = extra.sumOf { it.team2 }, type = ScoreType.SCORETYPE_OVERTIME)
        }

        /** The analytics intent of a friendship action: follow steps count as FOLLOW, their undoing as UNFOLLOW. */
        @JvmStatic
        fun toFollowClickType(action: SocialFriendAction): UserFollowIntent = when (action) {
            SocialFriendAction.FOLLOW, SocialFriendAction.REQUEST, SocialFriendAction.APPROVE -> UserFollowIntent.FOLLOW
            SocialFriendAction.UNFOLLOW, SocialFriendAction.CANCEL_REQUEST, SocialFriendAction.DECLINE -> UserFollowIntent.UNFOLLOW
            else -> UserFollowIntent.UNRECOGNIZED
        }

        /**
         * Binds a ticket card's own part: a tap on the card hands the card's ticket to
         * [actionListener] (the screen opens the ticket). [viewProvider] is the screen's provider of
         * social item views.
         */
        @JvmStatic
        fun bindTicket(
            itemView: View,
            uiState: TicketItem,
            viewProvider: ViewProvider,
            actionListener: AnimationListenerRegistry,
        ) {
            itemView.tag = uiState.ticketId
            itemView.setOnClickListener { actionListener.notifyListener(uiState) }
        }

        /**
         * Shows a ticket's picks ([coupons], one line each) in a chat message's ticket view
         * (layout view_chat_ticket); none leaves the line out. [viewProvider] is the screen's provider
         * of social item views.
         */
        @JvmStatic
        fun bindSelectionView(view: View, coupons: List<*>, viewProvider: ViewProvider) {
            view.findViewById<TextView>(R.id.chatTicketSelectionsText)?.setTextOrGone(coupons.joinToString("\n").ifEmpty { null })
        }

        /** Names a chat message's ticket (its id) in its ticket view (layout view_chat_ticket). */
        @JvmStatic
        fun bindTicketView(view: View, ticket: com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState) {
            view.tag = ticket.id
            view.findViewById<TextView>(R.id.chatTicketIdText)?.text = ticket.id
        }

        /** Shows [uiState] on a ticket's event card: the event, the picked selection and its odds. */
        @JvmStatic
        fun bindTicketItem(binding: EventCardBinding, uiState: TicketPickDetail) {
            binding.root.findViewById<TextView>(R.id.ticketPickEventText).text = uiState.eventName
            binding.root.findViewById<TextView>(R.id.ticketPickSelectionText).setTextOrGone(uiState.selectionName)
            binding.root.findViewById<TextView>(R.id.ticketPickOddsText).setTextOrGone(uiState.odds)
        }
    }
}
