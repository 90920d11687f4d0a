package roommodels

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.app.rooms.pager.models.RoomPageType
import com.norrivia.social.feature.ui.navigation.model.SocialDravaNiaArgsData
import fragmentbase.PagerData

/**
 * One page of a betting room's pager: its kind ([pageType]), its tab's [title], and the screen
 * ([screen], opened with [args]) that the page shows.
 */
data class RoomPage(
    val pageType: RoomPageType,
    val title: String,
    val screen: NavigationKey,
    val args: Any?,
)

/** What the room pager knows of its room: the competition details that its stats item opens, if any. */
data class RoomDetails(
    val roomId: String,
    val dravaNiaArgs: SocialDravaNiaArgsData?,
)

/**
 * The state of a betting room's pager (social.rooms.pager.RoomPagerFragment): the room's name as
 * [title], whether the competition stats item shows ([menuItemVisible]), the room's [pages] and its
 * [roomDetails].
 */
data class RoomPagerData(
    val title: String,
    val menuItemVisible: Boolean,
    val pages: List<RoomPage>,
    val roomDetails: RoomDetails?,
) : PagerData {
    override val pagerPages: List<Any>
        get() = pages
}
