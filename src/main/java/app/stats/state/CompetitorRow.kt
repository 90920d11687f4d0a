package app.stats.state

import android.graphics.drawable.Drawable
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * One competitor's row of a competition table (app.table.ui.CompetitionTableMapper): his team
 * ([teamId], [name]) and rank in the table [tableId], whether he is the table's last row, the cells
 * of the columns shown now ([data]), the live rank change arrow ([positionDrawable], null outside
 * live tables), his promotion's colour ([promotionColor], shown when [showPromotion]), the row's
 * style (shaded [isAlternate], [isHighlighted]), whether the row hints that its cells scroll, the
 * args of his team's details and his country flag ([flagModel], special competitions only).
 */
data class CompetitorRow(
    val teamId: Int,
    val tableId: String,
    val rank: String,
    val isLast: Boolean,
    val name: String,
    val data: List<CommonAdapterItem>,
    val positionDrawable: Drawable?,
    val promotionColor: Int?,
    val showPromotion: Boolean,
    val isAlternate: Boolean,
    val isHighlighted: Boolean,
    val showScrollHint: Boolean,
    val teamDetailsArgsData: TeamDetailsArgsData,
    val flagModel: RemoteFlagViewModel?,
) {
    /** The row's key in its table's list: its team ([teamId]), the mapper's item id of the row. */
    val key: String
        get() = teamId.toString()

    /** Whether the row closes its table's card: the table's last row ([isLast]). */
    val isLeading: Boolean
        get() = isLast

    /** The row's shaded style ([isAlternate]), drawn through the row's activated state. */
    val isActivated: Boolean
        get() = isAlternate

    /** The highlighted team's style ([isHighlighted]), drawn through the row's selected state. */
    val isSelected: Boolean
        get() = isHighlighted

    /** Whether the promotion's mark shows ([showPromotion]). */
    val hasPromotion: Boolean
        get() = showPromotion

    /** The live rank change arrow ([positionDrawable]). */
    val rankChangeIcon: Drawable?
        get() = positionDrawable

    /** The rank shown beside the name ([rank]). */
    val secondaryText: String
        get() = rank

    /** Whether the row keeps room at its end for the scroll hint ([showScrollHint]). */
    val showEndMargin: Boolean
        get() = showScrollHint

    /** The row's cells ([data]). */
    val dataItems: List<CommonAdapterItem>
        get() = data
}
