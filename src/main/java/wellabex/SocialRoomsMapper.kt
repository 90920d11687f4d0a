package wellabex

import app.async.CommonUtils
import app.feature.dispatch.TaskDispatcher
import localization.LocalizationManager
import mapper.BaseMapper3
import roommodel.SocialRoomsModel
import app.social.mapper.SocialRoomsMapperInputModel

class SocialRoomsMapper(
    localizationManager: LocalizationManager,
    val socialRoomMapper: SocialRoomMapper
) : BaseMapper3(localizationManager) {
    fun mapRooms(input: SocialRoomsMapperInputModel): SocialRoomsModel? {
        // True only when data is non-null and holds a non-null, non-empty room list.
        var hasRooms = false
        val roomsData = input.dataWrapper.data
        if (roomsData != null) {
            val rooms = roomsData.rooms
            if (rooms != null && rooms.isNotEmpty()) {
                hasRooms = true
            }
        }
        // hasRooms is the condition handed to invokeIf along with the TaskDispatcher.
        return CommonUtils.invokeIf(TaskDispatcher(this, 2, input), hasRooms) as SocialRoomsModel?
    }
}
