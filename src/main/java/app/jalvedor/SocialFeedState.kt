package app.jalvedor

/** The betting rooms shown in the sport screens' social feed, in the back end's order. */
data class SocialFeedState(
    val rooms: List<SocialRoomUiItem> = emptyList(),
) {
    val isEmpty: Boolean
        get() = rooms.isEmpty()
}
