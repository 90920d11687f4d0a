package social.rooms.pager

import roommodels.RoomPage

/** What a betting room's pager tells its presenter: the page that the user picked. */
interface ChatMessageActions {
    fun onPageSelected(newPage: RoomPage)
}
