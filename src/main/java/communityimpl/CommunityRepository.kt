package communityimpl

import com.norrivia.social.data.Community
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The communities known to the app, by id ([communities]). The first commit's social API has no
 * community call, so a community is known once something [put]s it (the inbox's chats carry them);
 * [load] keeps what is known.
 */
class CommunityRepository {

    private val state = MutableStateFlow<Map<String, Community>>(emptyMap())

    val communities: StateFlow<Map<String, Community>>
        get() = state

    fun put(community: Community) {
        state.value = state.value + (community.id to community)
    }

    /** Loads the community [communityId]: without a community call, the known one stays. */
    suspend fun load(communityId: String) {
        state.value[communityId]?.let(::put)
    }
}
