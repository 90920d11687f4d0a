package app.ui.callbacks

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
)
