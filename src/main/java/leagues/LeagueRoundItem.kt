package leagues

import emptystate.EmptyScreenState
import postmodel.PostListInput

/** Maps a post list's input to the posts and items it shows. */
class LeagueRoundItem {

    /** The posts of [input] that can be shown (missing ones dropped). */
    fun mapPosts(input: PostListInput): List<Any> = input.posts.filterNotNull()

    /** The empty state of [input]. */
    fun emptyState(input: PostListInput): EmptyScreenState = input.emptyState

    companion object {
        /** The list items of [posts], one a post, in order. */
        @JvmStatic
        fun toItems(posts: List<Any>): List<Any?> = posts.toList()
    }
}
