/*
 * Records toggling a betting room filter as a social Click, noting which filter was toggled and
 * its position in the list.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.BettingRoomFilters
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

data class BettingRoomFilterToggleClick(
    val filter: BettingRoomFilters,
    val itemIndex: Int,
) : ClickEvent {

    /**
     * The filter fills slot four and itemIndex fills slot fourteen. Here itemIndex is a non-null
     * Int, unlike in the copy and follow clicks.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.BETTING_ROOM_FILTER_LIST_TOGGLE,
            SocialClick(
                null, null, null, filter, null, null, null, null,
                null, null, null, null, null, itemIndex, null, null,
            ),
        )

    override fun toString(): String = "AnalyticsClickBettingRoomFilterToggle(filter=$filter, itemIndex=$itemIndex)"
}
