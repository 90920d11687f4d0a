/*
 * Builds the social rooms models. mapRooms yields a SocialRoomsModel through CommonUtils.invokeIf,
 * gated on a non-empty rooms list. The list mappers turn each SocialRoom into a SocialRoomUiItem
 * through the RoomUiMapper inside socialRoomMapper.
 */
package wellabex

import app.async.CommonUtils
import app.feature.dispatch.TaskDispatcher
import localization.LocalizationManager
import mapper.BaseMapper3
import roommodel.SocialRoomsModel
import app.social.mapper.SocialRoomsMapperInputModel
import app.jalvedor.CompetitionLeagueState
import app.jalvedor.SocialRoomUiItem
import app.rooms.SocialRoom
import social.SocialFeatureConfig

class SocialRoomsMapper(
    localizationManager: LocalizationManager,
    val socialRoomMapper: SocialRoomMapper
) : BaseMapper3(localizationManager) {
    fun mapRooms(input: SocialRoomsMapperInputModel): SocialRoomsModel? {
        // hasRooms stays false when the data, its rooms, or the list itself is missing or empty.
        var hasRooms = false
        val roomsData = input.dataWrapper.data
        if (roomsData != null) {
            val rooms = roomsData.rooms
            if (rooms != null && rooms.isNotEmpty()) {
                hasRooms = true
            }
        }
        // The result is cast to SocialRoomsModel?, so any other type returned by invokeIf throws.
        return CommonUtils.invokeIf(TaskDispatcher(this, 2, input), hasRooms) as SocialRoomsModel?
    }

    /** The competition's room as its offer screen shows it, with the icon as last configured. */
    fun mapToCompetitionLeagueState(room: SocialRoom): CompetitionLeagueState =
        CompetitionLeagueState(mapRoom(room))

    /** The rooms of the social feed, with their icons resolved against [config]'s image host. */
    fun mapToFeed(rooms: List<SocialRoom>, config: SocialFeatureConfig): List<SocialRoomUiItem> {
        // This writes to the RoomUiMapper shared through socialRoomMapper. The config therefore
        // stays for later calls here and for any other user of that instance.
        socialRoomMapper.roomMapper.socialConfig = config
        return rooms.map { room -> mapRoom(room) }
    }

    private fun mapRoom(room: SocialRoom): SocialRoomUiItem =
        SocialRoomUiItem(
            roomId = room.roomId,
            type = room.room.type,
            title = room.room.name,
            filter = room.room.defaultFilter,
            iconUrl = socialRoomMapper.roomMapper.resolveIconUrl(room.room, false),
        )
}
