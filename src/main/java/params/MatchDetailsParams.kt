package params

import app.match.pages.OfferEvent
import app.match.pages.UfcMatchInfo
import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/**
 * What the match details tabs (app.match.details.MatchDetailsTabs and its tab providers) are built
 * from: the screen's [args], the match's offer event (when it is in the offer), its general-sport
 * stats ([matchDetails]), the comments of the match, the comment count shown after the comments
 * tab's label ([title]), the UFC fight of the match, and the flags that add tabs: the lineups'
 * alternative label, all tabs of a started match ([hasAllTabs]), the community tab ([ufcEnabled],
 * also named [shouldInvoke] by the tab providers).
 */
data class MatchDetailsParams(
    val args: MatchDetailsArgsData,
    val offerEvent: OfferEvent? = null,
    val matchDetails: MatchDetails? = null,
    val commentsInfo: CommentsInfo? = null,
    val title: String = "",
    val altLineups: Boolean = false,
    val hasAllTabs: Boolean = false,
    val ufcEnabled: Boolean = false,
    val ufcInfo: UfcMatchInfo? = null,
) {
    /** Whether the community tab is added, as the tab providers read it. */
    val shouldInvoke: Boolean
        get() = ufcEnabled

    /** Whether the lineups tab takes its alternative label, as the tab providers read it. */
    val useAltLabel: Boolean
        get() = altLineups

    /**
     * The match's stats: the general-sport [matchDetail], the match's stats id ([matchId],
     * "br:match:<id>") and its sport's id as text ([sportIdText], its BetRadar sport id).
     */
    data class MatchDetails(
        val matchDetail: MatchDetail,
        val matchId: String = matchDetail.platformId,
        val sportIdText: String? = matchDetail.sportId.toString(),
    ) {
        /** The match's stats, as the tab providers name them. */
        val detail: MatchDetail
            get() = matchDetail
    }

    /**
     * The comments (chat) of the match: shown when [isEnabled] and the chat's id and payload are
     * known; [commentsId] is the chat's title.
     */
    data class CommentsInfo(
        val isEnabled: Boolean,
        val chatId: String?,
        val chatPayload: String?,
        val commentsId: String?,
    )
}
