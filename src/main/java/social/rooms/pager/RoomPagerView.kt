package social.rooms.pager

/** The screen of a betting room's pager (RoomPagerFragment), as its presenter drives it. */
interface RoomPagerView
