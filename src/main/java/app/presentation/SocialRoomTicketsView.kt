package app.presentation

/**
 * The screen of the tickets shared in a social room, as its presenter (SocialRoomTicketsPresenter) drives it.
 */
interface SocialRoomTicketsView
