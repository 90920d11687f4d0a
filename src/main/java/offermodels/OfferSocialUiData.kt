package offermodels

import app.communities.CheckCommunitiesState as MelbeTorBannerState

/**
 * The social part of an offer screen of a sport: the betting rooms that talk about it (id, type
 * and name of each), and the bet swipe (MelbeTor) banner that the list shows (null: none). None by
 * default, which is what the screen shows when social fails.
 */
data class OfferSocialUiData(
    val rooms: List<Room> = emptyList(),
    val melbeTorBanner: MelbeTorBannerState? = null,
) {
    data class Room(
        val id: String,
        val type: String,
        val name: String,
    )
}
