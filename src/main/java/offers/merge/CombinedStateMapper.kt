package offers.merge

import app.rooms.RoomsState
import app.social.room.CompetitionRoomChecker
import com.norrivia.social.feature.app.rooms.pager.models.RoomPageType
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialDravaNiaArgsData
import io.reactivex.rxjava3.functions.Function
import roommodels.RoomDetails
import roommodels.RoomPage
import roommodels.RoomPagerData
import social.config.RoomPagerConfig
import social.rooms.pager.RoomPagerPresenter

/**
 * The mapping step of a presenter's combined stream, picked by [mode]:
 * - 28: a betting room's pager ([owner], its RoomPagerPresenter): the Triple of the social user, the
 *   rooms ([RoomsState]) and the pager's [RoomPagerConfig] gives the [RoomPagerData] of the room of
 *   the presenter's args: its name, its tickets page (and its chat page where the config shows it),
 *   and the competition details that its stats item opens (competition rooms with stats). A room
 *   that isn't among the rooms fails the stream with the rooms' load error, else NoSuchElementException.
 * Another mode fails the stream with an IllegalArgumentException.
 */
class CombinedStateMapper(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        28 -> roomPagerData(owner as RoomPagerPresenter, value as Triple<*, *, *>)
        else -> throw IllegalArgumentException("No mapping of mode $mode for ${owner.javaClass.name}")
    }

    private fun roomPagerData(presenter: RoomPagerPresenter, input: Triple<*, *, *>): RoomPagerData {
        val rooms = input.second as RoomsState
        val config = input.third as? RoomPagerConfig
        val roomId = presenter.argsData.roomId
        val room = rooms.state.firstOrNull { it.roomId == roomId }?.room
            ?: throw rooms.error ?: NoSuchElementException("No room $roomId")
        val hasStats = CompetitionRoomChecker.hasCompetitionStats(room)
        val stats = room.sportMappings?.competition?.stats
        val pages = buildList {
            add(
                RoomPage(
                    RoomPageType.TICKETS,
                    presenter.mapper.localizedString("label_social_room_tickets"),
                    SocialScreenType.ROOM_TICKETS,
                    SocialRoomTicketsArgData(room.id, room.name),
                ),
            )
            if (config?.isChatPageShown == true) {
                add(RoomPage(RoomPageType.CHAT, presenter.mapper.localizedString("label_social_room_chat"), SocialScreenType.CHAT, room.id))
            }
        }
        return RoomPagerData(
            title = room.name,
            menuItemVisible = hasStats,
            pages = pages,
            roomDetails = RoomDetails(room.id, if (hasStats && stats != null) SocialDravaNiaArgsData(stats) else null),
        )
    }
}
