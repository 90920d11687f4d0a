/*
 * Builds a user's videos list state from one loaded page. It keeps only that user's streams, names
 * each from the page's users, and derives the own-profile, more-pages and loading flags. A null
 * page gives an empty list that is still loading.
 */
package app.videos.mapper

import app.videos.model.UserVideoItem
import app.videos.model.UserVideosMapperInput
import app.videos.model.UserVideosUiState

/** A user's videos as their list shows them (see [UserVideosUiState]). */
class UserVideosMapper {

    fun mapToUiState(input: UserVideosMapperInput): UserVideosUiState {
        val page = input.videos
        // If a user id is listed twice, associate keeps the last username.
        val usernames = page?.users.orEmpty().associate { it.userId to it.username }
        val items = page?.videoStreams.orEmpty()
            .filter { it.userId == input.userId }
            .map { UserVideoItem(it.streamId, it.userId, usernames[it.userId]) }
        return UserVideosUiState(
            items = items,
            isOwnProfile = input.userId == input.currentUserId,
            hasMore = page?.nextPage != null,
            isLoading = page == null,
        )
    }
}
