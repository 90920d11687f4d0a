package matchtabs

import app.match.pages.OfferEvent
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.peldeto.proto.soccer.EventDetail

/**
 * What the soccer match details tabs (app.matchdetails.tabs.MatchDetailsTabs) are built from: the
 * screen's [argsData], the match's offer event and its soccer stats event ([peldetoEvent]), its
 * chat and the comment count shown after the comments tab's label, and the flags that add or name
 * tabs: whether the match is live, the prematch stats, the community tab, the lineups'
 * alternative label.
 */
data class MatchTabsInput(
    val argsData: MatchDetailsArgsData,
    val offerEvent: OfferEvent? = null,
    val peldetoEvent: PeldetoEvent? = null,
    val chatInfo: ChatInfo? = null,
    val commentCount: String = "",
    val isLive: Boolean = false,
    val hasZalraZo: Boolean = false,
    val communityEnabled: Boolean = false,
    val useAltLineupsLabel: Boolean = false,
) {
    /** The match's soccer stats event: its stats id, its sport's id (as text) and the event. */
    data class PeldetoEvent(
        val eventId: String,
        val sportId: String?,
        val eventDetail: EventDetail,
    )

    /** The chat of the match: shown when enabled and its event id and payload are known. */
    data class ChatInfo(
        val isEnabled: Boolean,
        val eventId: String?,
        val payload: String?,
        val chatTitle: String?,
    )
}
