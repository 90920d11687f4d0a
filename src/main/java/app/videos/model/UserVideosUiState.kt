package app.videos.model

/**
 * A user's videos list: one item per video of that user ([items], newest page first as the back
 * end orders them), whether the list is the signed-in user's own ([isOwnProfile]), whether more
 * pages follow ([hasMore]) and whether it is still loading ([isLoading]).
 */
data class UserVideosUiState(
    val items: List<UserVideoItem>,
    val isOwnProfile: Boolean,
    val hasMore: Boolean,
    val isLoading: Boolean,
)

/** One video of the list: its stream id and the user who recorded it (name from the page's users). */
data class UserVideoItem(
    val streamId: String,
    val userId: String,
    val username: String?,
)
