package social.friends.state

import com.norrivia.social.data.Users

class SocialFriendsWithStatesWrapper(
    val count: Int?,
    val nextPage: String?,
    val users: List<SocialFriendWithState>?,
) {
    /**
     * A loaded page of [users] paired with the follow states known so far ([statesMap], keyed by
     * user id): the page's total count (absent or not a number gives null) and next-page token, and
     * each user with its state (null while none is cached). [isCached] tells whether the page came
     * from memory; the wrapper keeps no field for it.
     */
    constructor(users: Users, statesMap: Map<String, SocialUserState>, isCached: Boolean) : this(
        users.totalCount?.toIntOrNull(),
        users.nextPage,
        users.users.map { SocialFriendWithState(it, statesMap[it.userId]) },
    )

    /**
     * All three fields take part in equality, and a null field counts as equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialFriendsWithStatesWrapper) return false
        return users == other.users && nextPage == other.nextPage && count == other.count
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. For example, users null, nextPage null and count 5 give
        // (0*31+0)*31+5 = 5.
        var result = users?.hashCode() ?: 0
        result = result * 31 + (nextPage?.hashCode() ?: 0)
        return result * 31 + (count?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SocialFriendsWithStatesWrapper(users=$users, nextPage=$nextPage, count=$count)"
    }
}
